/*
 * Backs its own SQLite file: a quiz_questions table is created and filled with three fixed rows on
 * first open, then read back in full as Mdl_Quiz_Cmt01 objects. getAllQuestions is the only public
 * entry. Its getReadableDatabase call triggers onCreate on a fresh file, and onCreate's call to
 * fillQuestionsTable pushes each row through addQuestion using the handle onCreate stored in the
 * db field. Edited seed text only takes effect where onCreate runs again; on an existing file,
 * that needs DATABASE_VERSION raised so onUpgrade rebuilds the table.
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

public class cf88_cmt_quiz_t03_c02 extends SQLiteOpenHelper {
    // --- Database name and version
    private static final String DATABASE_NAME = "cf88_cmt_quiz_t03_c02";
    /**
     * At 1, an existing file is not rebuilt, so edits in fillQuestionsTable reach only new files
     * until this is raised.
     */
    private static final int DATABASE_VERSION = 1;

    // --- Attributes
    private SQLiteDatabase db;

    public cf88_cmt_quiz_t03_c02(Context context) {
        // Records the name and version; the file is opened on the first getReadableDatabase call.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // --- On Create
    @Override
    public void onCreate(SQLiteDatabase db) {
        // addQuestion reads the field, and during this first open getAllQuestions has not yet
        // assigned it, so it must be set here before seeding.
        this.db = db;
        // answer_nr is the only INTEGER data column; the other five are TEXT and are read with
        // getString.
        final String SQL_CREATE_QUIZ_TABLE = "CREATE TABLE quiz_questions ( " +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "banca TEXT, " +
                "question TEXT, " +
                "option1 TEXT, " +
                "option2 TEXT, " +
                "cmt TEXT, " +
                "answer_nr INTEGER)";

        db.execSQL(SQL_CREATE_QUIZ_TABLE);
        // Runs with this call's handle already in the field, so each insert goes to the database
        // being created.
        fillQuestionsTable();
    }

    // --- On Upgrade
    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {
        // The upgrade path wipes all rows whatever the old version was, then reuses onCreate to
        // rebuild and reseed.
        db.execSQL("DROP TABLE IF EXISTS quiz_questions");
        onCreate(db);
    }

    // --- Fill the Database
    private void fillQuestionsTable() {
        // Three rows are inserted as q1, q2, q3 with answer_nr 2, 1 and 2. The long texts are
        // joined with + across lines, and Unicode escapes encode the accented letters.
        Mdl_Quiz_Cmt01 q1 = new Mdl_Quiz_Cmt01(
                "CESPE - Instituto Rio Branco - Diplomata 2018",
                "Com rela\u00e7\u00e3o \u00e0 classifica\u00e7\u00e3o da Constitui\u00e7\u00e3o, \u00e0 compet\u00eancia dos entes federativos, ao ato jur\u00eddico e \u00e0 personalidade " +
                        "jur\u00eddica, julgue (C ou E) o item que se segue." +
                        "\n\nCompete \u00e0 Uni\u00e3o, aos estados e ao Distrito Federal legislar concorrentemente sobre cidadania e naturaliza\u00e7\u00e3o, limitando-se a Uni\u00e3o a estabelecer normas " +
                        "gerais e os demais entes a legislar em car\u00e1ter suplementar.",
                "Certo",
                "Errado",
                "Art. 22\u00ba Compete privativamente \u00e0 Uni\u00e3o legislar sobre:\n" +
                        "\n" +
                        "XIII - nacionalidade, cidadania e naturaliza\u00e7\u00e3o;",
                2
        );
        addQuestion(q1);

        Mdl_Quiz_Cmt01 q2 = new Mdl_Quiz_Cmt01(
                "CESPE - Prefeitura de Boa Vista (RR) -  Procurador Municipal 2019",
                "Considerando as disposi\u00e7\u00f5es constitucionais aplic\u00e1veis ao regime federativo brasileiro, julgue o item seguinte." +
                        "\n\nA Constitui\u00e7\u00e3o Federal de 1988 assegura aos munic\u00edpios a participa\u00e7\u00e3o no resultado da explora\u00e7\u00e3o de petr\u00f3leo ou g\u00e1s natural, de recursos h\u00eddricos " +
                        "para fins de gera\u00e7\u00e3o de energia el\u00e9trica e de outros recursos minerais no respectivo territ\u00f3rio, ou a compensa\u00e7\u00e3o financeira por essa explora\u00e7\u00e3o.",
                "Certo",
                "Errado",
                "Art. 20\u00ba S\u00e3o bens da Uni\u00e3o:\n" +
                        "\n" +
                        "\u00a7 1\u00ba \u00c9 assegurada, nos termos da lei, \u00e0 Uni\u00e3o, aos Estados, ao Distrito Federal e aos Munic\u00edpios a participa\u00e7\u00e3o no resultado da explora\u00e7\u00e3o de " +
                        "petr\u00f3leo ou g\u00e1s natural, de recursos h\u00eddricos para fins de gera\u00e7\u00e3o de energia el\u00e9trica e de outros recursos minerais no respectivo territ\u00f3rio, plataforma " +
                        "continental, mar territorial ou zona econ\u00f4mica exclusiva, ou compensa\u00e7\u00e3o financeira por essa explora\u00e7\u00e3o. (Reda\u00e7\u00e3o dada pela Emenda Constitucional n\u00ba " +
                        "102, de 2019)(Produ\u00e7\u00e3o de efeito)",
                1
        );
        addQuestion(q2);

        Mdl_Quiz_Cmt01 q3 = new Mdl_Quiz_Cmt01(
                "CESPE - Prefeitura de Campo Grande (MS) - Procurador Municipal 2019",
                "Determinado estado da Federa\u00e7\u00e3o pretende editar lei para disciplinar o regime pr\u00f3prio de previd\u00eancia de seus servidores, mas n\u00e3o h\u00e1 " +
                        "nenhuma previs\u00e3o a respeito na Constitui\u00e7\u00e3o estadual." +
                        "\n\nA partir dessa situa\u00e7\u00e3o hipot\u00e9tica, julgue o item a seguir." +
                        "\n\nEm obedi\u00eancia \u00e0 Constitui\u00e7\u00e3o Federal de 1988, para que o estado possa editar a referida lei, \u00e9 imprescind\u00edvel que a Constitui\u00e7\u00e3o estadual discipline o mesmo tema.",
                "Certo",
                "Errado",
                "Art. 24\u00ba Compete \u00e0 Uni\u00e3o, aos Estados e ao Distrito Federal legislar concorrentemente sobre:\n" +
                        "\n" +
                        "XII - previd\u00eancia social, prote\u00e7\u00e3o e defesa da sa\u00fade;\n" +
                        "\n" +
                        "\u00a7 3\u00ba Inexistindo lei federal sobre normas gerais, os Estados exercer\u00e3o a compet\u00eancia legislativa plena, para atender a suas peculiaridades.",
                2
        );
        addQuestion(q3);
    }

    // --- Add Questions
    private void addQuestion (Mdl_Quiz_Cmt01 cmt) {
        // The keys must spell the CREATE TABLE column names exactly.
        ContentValues cv = new ContentValues();
        cv.put("banca", cmt.getBanca());
        cv.put("question", cmt.getQuestion());
        cv.put("option1", cmt.getOption1());
        cv.put("option2", cmt.getOption2());
        cv.put("cmt", cmt.getCmt());
        cv.put("answer_nr", cmt.getAnswerNr());
        // Uses the field rather than a parameter, so it works only while db points at an open
        // handle, as it does during onCreate.
        db.insert("quiz_questions", null, cv);
    }

    // --- Get all Questions
    public List<Mdl_Quiz_Cmt01> getAllQuestions() {
        List<Mdl_Quiz_Cmt01> questionList = new ArrayList<>();
        // Reassigns the shared field; any run of onCreate or onUpgrade happens inside this call.
        db = getReadableDatabase();

        // Reads all rows with no ordering clause, so the list follows the order SQLite returns.
        Cursor c = db.rawQuery("SELECT * FROM quiz_questions", null);

        // On an empty table moveToFirst fails and an empty list comes back.
        if (c.moveToFirst()) {
            do {
                // A fresh object per row, filled by column-name lookup; _id is not copied into it.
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

        // Only the cursor is released; the database remains open in the field.
        c.close();
        return questionList;
    }
}
