/*
 * Creates and seeds a separate SQLite file whose quiz_questions table holds two fixed rows, then
 * serves them as a list of Mdl_Quiz_Cmt01 objects. Control runs from getAllQuestions to
 * getReadableDatabase, which calls onCreate on a first open. onCreate stores the handle in the db
 * field, creates the table and calls fillQuestionsTable, which passes each row to addQuestion for
 * insertion. Only after that does the query run, over the freshly filled table.
 */
package midenia.online.cf88.cf88_cmt_quiz.cf88_db_cmt_quiz;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import midenia.online.modelos.mdl_quiz_cmt.Mdl_Quiz_Cmt01;

public class cf88_cmt_quiz_t03_c01 extends SQLiteOpenHelper {
    // --- Database name and version
    private static final String DATABASE_NAME = "cf88_cmt_quiz_t03_c01";
    /**
     * At 2, a file still at version 1 is rebuilt through onUpgrade the next time it is opened.
     */
    private static final int DATABASE_VERSION = 2;

    // --- Attributes
    private SQLiteDatabase db;

    public cf88_cmt_quiz_t03_c01(Context context) {
        // No disk access happens yet; the file named by DATABASE_NAME is opened lazily.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // --- On Create
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Must come before fillQuestionsTable, because getAllQuestions assigns the field only
        // after getReadableDatabase, and with it this onCreate, has returned.
        this.db = db;
        // The six data columns are the contract shared with addQuestion and getAllQuestions;
        // renaming one means changing all three places.
        final String SQL_CREATE_QUIZ_TABLE = "CREATE TABLE quiz_questions ( " +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "banca TEXT, " +
                "question TEXT, " +
                "option1 TEXT, " +
                "option2 TEXT, " +
                "cmt TEXT, " +
                "answer_nr INTEGER)";

        db.execSQL(SQL_CREATE_QUIZ_TABLE);
        fillQuestionsTable();
    }

    // --- On Upgrade
    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {
        // The drop has to come first: onCreate issues a plain CREATE TABLE with no IF NOT EXISTS,
        // so running it over the existing table would fail.
        db.execSQL("DROP TABLE IF EXISTS quiz_questions");
        onCreate(db);
    }

    // --- Fill the Database
    private void fillQuestionsTable() {
        // Two rows, both with answer_nr 1, are inserted in this order. A change here reaches only
        // devices that create the file fresh, or that upgrade because DATABASE_VERSION was raised.
        Mdl_Quiz_Cmt01 q1 = new Mdl_Quiz_Cmt01(
                "CESPE - IPHAN - Auxiliar Institucional 2018",
                "Com rela\u00e7\u00e3o \u00e0 organiza\u00e7\u00e3o pol\u00edtico-administrativa da Rep\u00fablica Federativa do Brasil, julgue o item subsecutivo." +
                        "\n\nAtualmente, n\u00e3o existem territ\u00f3rios federais no Brasil, mas a Constitui\u00e7\u00e3o Federal de 1988 prev\u00ea a possibilidade de serem criados por meio de lei complementar.",
                "Certo",
                "Errado",
                "Art. 18\u00ba A organiza\u00e7\u00e3o pol\u00edtico-administrativa da Rep\u00fablica Federativa do Brasil compreende a Uni\u00e3o, os Estados, o Distrito Federal e os Munic\u00edpios, todos aut\u00f4nomos, nos termos desta Constitui\u00e7\u00e3o.\n" +
                        "\n" +
                        "\u00a7 2\u00ba Os Territ\u00f3rios Federais integram a Uni\u00e3o, e sua cria\u00e7\u00e3o, transforma\u00e7\u00e3o em Estado ou reintegra\u00e7\u00e3o ao Estado de origem ser\u00e3o reguladas em lei complementar.",
                1
        );
        addQuestion(q1);

        Mdl_Quiz_Cmt01 q2 = new Mdl_Quiz_Cmt01(
                "Quadrix - CRMV (AM) - Fiscal 2020",
                "O T\u00edtulo I da Constitui\u00e7\u00e3o Federal de 1988 \u00e9 dedicado aos princ\u00edpios fundamentais do Estado brasileiro e, no art. 1.\u00ba, s\u00e3o estabelecidas suas caracter\u00edsticas essenciais." +
                        " Acerca dessas caracter\u00edsticas, julgue o item." +
                        "\n\nA forma de Estado adotada no Brasil \u00e9 a federa\u00e7\u00e3o. Isso quer dizer a coexist\u00eancia de unidades dotadas de autonomia pol\u00edtica em um mesmo territ\u00f3rio.",
                "Certo",
                "Errado",
                "Art. 1\u00ba A Rep\u00fablica Federativa do Brasil, formada pela uni\u00e3o indissol\u00favel dos Estados e Munic\u00edpios e do Distrito Federal, constitui-se em Estado Democr\u00e1tico de Direito e tem como fundamentos:\n" +
                        "\n" +
                        "Art. 18\u00ba A organiza\u00e7\u00e3o pol\u00edtico-administrativa da Rep\u00fablica Federativa do Brasil compreende a Uni\u00e3o, os Estados, o Distrito Federal e os Munic\u00edpios, todos aut\u00f4nomos, nos termos desta Constitui\u00e7\u00e3o.",
                1
        );
        addQuestion(q2);
    }

    // --- Add Questions
    private void addQuestion (Mdl_Quiz_Cmt01 cmt) {
        // Each key is a column name from onCreate; _id is omitted so AUTOINCREMENT assigns it.
        ContentValues cv = new ContentValues();
        cv.put("banca", cmt.getBanca());
        cv.put("question", cmt.getQuestion());
        cv.put("option1", cmt.getOption1());
        cv.put("option2", cmt.getOption2());
        cv.put("cmt", cmt.getCmt());
        cv.put("answer_nr", cmt.getAnswerNr());
        // The returned row id, or -1 on error, is not used.
        db.insert("quiz_questions", null, cv);
    }

    // --- Get all Questions
    public List<Mdl_Quiz_Cmt01> getAllQuestions() {
        List<Mdl_Quiz_Cmt01> questionList = new ArrayList<>();
        // May run onCreate or onUpgrade before returning, and replaces whatever handle the field
        // held.
        db = getReadableDatabase();

        Cursor c = db.rawQuery("SELECT * FROM quiz_questions", null);

        // The do-while after moveToFirst visits each row once and is skipped entirely for an empty
        // table.
        if (c.moveToFirst()) {
            do {
                // A new object per row, filled by looking up each column by name; _id is not
                // copied into it.
                Mdl_Quiz_Cmt01 cmt = new Mdl_Quiz_Cmt01();
                cmt.setBanca(c.getString(c.getColumnIndex("banca")));
                cmt.setQuestion(c.getString(c.getColumnIndex("question")));
                cmt.setOption1(c.getString(c.getColumnIndex("option1")));
                cmt.setOption2(c.getString(c.getColumnIndex("option2")));
                cmt.setCmt(c.getString(c.getColumnIndex("cmt")));
                cmt.setAnswerNr(c.getInt(c.getColumnIndex("answer_nr")));
                questionList.add(cmt);
            } while (c.moveToNext());
        }

        // The cursor is closed before returning; the open database is kept in db.
        c.close();
        return questionList;
    }
}
