/*
 * Keeps a private SQLite database file with one quiz_questions table, seeds it with three fixed
 * rows, and reads them back as a list of Mdl_Quiz_Cmt01 objects. Nothing is opened until
 * getAllQuestions calls getReadableDatabase. On a fresh file, that call runs onCreate, which
 * builds the table and inserts the seed rows through fillQuestionsTable and addQuestion before the
 * query runs. The db field is shared: onCreate sets it so addQuestion can insert, and
 * getAllQuestions then overwrites it with the handle it opened.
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

public class cf88_cmt_quiz_t02_c04 extends SQLiteOpenHelper {
    // --- Database name and version
    private static final String DATABASE_NAME = "cf88_cmt_quiz_t02_c04";
    /**
     * At 2, a file created at version 1 gets onUpgrade on its next open, which rebuilds and
     * reseeds the table.
     */
    private static final int DATABASE_VERSION = 2;

    // --- Attributes
    private SQLiteDatabase db;

    public cf88_cmt_quiz_t02_c04(Context context) {
        // Only the name and version are recorded here; the file is opened or created later, on the
        // first getReadableDatabase call.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // --- On Create
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Stored first because onCreate runs inside getReadableDatabase, before getAllQuestions
        // has assigned the field; without this line addQuestion would call insert on a null field
        // during the first open.
        this.db = db;
        // These column names must match the keys put in addQuestion and the names looked up in
        // getAllQuestions; _id is filled by SQLite and never read back.
        final String SQL_CREATE_QUIZ_TABLE = "CREATE TABLE quiz_questions ( " +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "banca TEXT, " +
                "question TEXT, " +
                "option1 TEXT, " +
                "option2 TEXT, " +
                "cmt TEXT, " +
                "answer_nr INTEGER)";

        db.execSQL(SQL_CREATE_QUIZ_TABLE);
        // Seeding happens in the same onCreate call, so the rows already exist when the first
        // query runs.
        fillQuestionsTable();
    }

    // --- On Upgrade
    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {
        // The old and new version numbers are ignored: any upgrade discards every row and re-runs
        // onCreate, leaving just the seed rows.
        db.execSQL("DROP TABLE IF EXISTS quiz_questions");
        onCreate(db);
    }

    // --- Fill the Database
    private void fillQuestionsTable() {
        // Three rows are inserted in the order q1, q2, q3, each with answer_nr 2; Unicode escapes
        // keep the accented text as plain ASCII in the source.
        Mdl_Quiz_Cmt01 q1 = new Mdl_Quiz_Cmt01(
                "CESPE - PRF - Policial Rodovi\u00e1rio Federal 2019",
                "\u00c0 luz da Constitui\u00e7\u00e3o Federal de 1988, julgue o item que se segue, a respeito de direitos e garantias fundamentais e da defesa do Estado e das institui\u00e7\u00f5es democr\u00e1ticas." +
                        "\n\nPolicial rodovi\u00e1rio federal com mais de dez anos de servi\u00e7o pode candidatar-se ao cargo de deputado federal, devendo, no caso de ser eleito, passar para inatividade a partir do ato de sua diploma\u00e7\u00e3o.",
                "Certo",
                "Errado",
                "Art. 14\u00ba A soberania popular ser\u00e1 exercida pelo sufr\u00e1gio universal e pelo voto direto e secreto, com valor igual para todos, e, nos termos da lei, mediante:\n" +
                        "\n" +
                        "\u00a7 8\u00ba O militar alist\u00e1vel \u00e9 eleg\u00edvel, atendidas as seguintes condi\u00e7\u00f5es:\n" +
                        "\n" +
                        "I - se contar menos de dez anos de servi\u00e7o, dever\u00e1 afastar-se da atividade;\n" +
                        "\n" +
                        "II - se contar mais de dez anos de servi\u00e7o, ser\u00e1 agregado pela autoridade superior e, se eleito, passar\u00e1 automaticamente, no ato da diploma\u00e7\u00e3o, para a inatividade.",
                2
        );
        addQuestion(q1);

        Mdl_Quiz_Cmt01 q2 = new Mdl_Quiz_Cmt01(
                "CESPE - PGE (PE) - Analista de Procuradoria 2019",
                "\u00c0 luz da Constitui\u00e7\u00e3o Federal de 1988, julgue o item a seguir." +
                        "\n\nAutor de ato de improbidade administrativa estar\u00e1 sujeito \u00e0 cassa\u00e7\u00e3o dos seus direitos pol\u00edticos.",
                "Certo",
                "Errado",
                "Art. 15\u00ba \u00c9 vedada a cassa\u00e7\u00e3o de direitos pol\u00edticos, cuja perda ou suspens\u00e3o s\u00f3 se dar\u00e1 nos casos de:\n" +
                        "\n" +
                        "V - improbidade administrativa, nos termos do art. 37, \u00a7 4\u00ba.",
                2
        );
        addQuestion(q2);

        Mdl_Quiz_Cmt01 q3 = new Mdl_Quiz_Cmt01(
                "Quadrix - CRN - 2\u00b0 Regi\u00e3o (RS) - Nutricionista Fiscal 2020",
                "No que concerne aos direitos pol\u00edticos, julgue o item." +
                        "\n\nAs inelegibilidades absolutas s\u00e3o previstas pela Constitui\u00e7\u00e3o Federal, podendo a lei ordin\u00e1ria trazer hip\u00f3teses adicionais.",
                "Certo",
                "Errado",
                "Art. 14\u00ba A soberania popular ser\u00e1 exercida pelo sufr\u00e1gio universal e pelo voto direto e secreto, com valor igual para todos, e, nos termos da lei, mediante:\n" +
                        "\n" +
                        "\u00a7 9\u00ba  Lei complementar estabelecer\u00e1 outros casos de inelegibilidade e os prazos de sua cessa\u00e7\u00e3o, a fim de proteger a probidade administrativa, a moralidade para exerc\u00edcio de mandato considerada vida pregressa do candidato, e a normalidade e legitimidade das elei\u00e7\u00f5es contra a influ\u00eancia do poder econ\u00f4mico ou o abuso do exerc\u00edcio de fun\u00e7\u00e3o, cargo ou emprego na administra\u00e7\u00e3o direta ou indireta. (Reda\u00e7\u00e3o dada pela Emenda Constitucional de Revis\u00e3o n\u00ba 4, de 1994)",
                2
        );
        addQuestion(q3);
    }

    // --- Add Questions
    private void addQuestion (Mdl_Quiz_Cmt01 cmt) {
        // One row keyed by column name; _id is left out so AUTOINCREMENT assigns it.
        ContentValues cv = new ContentValues();
        cv.put("banca", cmt.getBanca());
        cv.put("question", cmt.getQuestion());
        cv.put("option1", cmt.getOption1());
        cv.put("option2", cmt.getOption2());
        cv.put("cmt", cmt.getCmt());
        cv.put("answer_nr", cmt.getAnswerNr());
        // insert returns the new row id, or -1 on error; the result is not used here.
        db.insert("quiz_questions", null, cv);
    }

    // --- Get all Questions
    public List<Mdl_Quiz_Cmt01> getAllQuestions() {
        List<Mdl_Quiz_Cmt01> questionList = new ArrayList<>();
        // This call may run onCreate or onUpgrade before it returns; the field then holds the
        // opened handle.
        db = getReadableDatabase();

        // No WHERE or ORDER BY: every row is read, in whatever order SQLite returns them.
        Cursor c = db.rawQuery("SELECT * FROM quiz_questions", null);

        // moveToFirst is false on an empty table, so the loop is skipped and an empty list, not
        // null, is returned.
        if (c.moveToFirst()) {
            do {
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

        // Only the cursor is closed; the database stays open through the db field for later calls.
        c.close();
        return questionList;
    }
}
