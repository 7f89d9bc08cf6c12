/*
 * Keeps a single multiple-choice quiz question with its explanatory text in its own SQLite
 * database file, separate from the other helpers in this package, and returns the rows as
 * Mdl_01_qts_cmt objects. On the first open the framework runs onCreate, which creates
 * quiz_questions and then seeds it through fillQuestionsTable and addQuestion. Seeding depends on
 * onCreate storing the database in the db field before the insert. getAllQuestions opens a
 * readable database, which starts that first-time creation if needed, and maps each row back into
 * a model.
 */
package midenia.online.cf88.cf88_qts_cmt.cf88_db_qts_cmt;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import midenia.online.modelos.mdl_qts_cmt.Mdl_01_qts_cmt;

public class cf88_qts_cmt__t03_c01 extends SQLiteOpenHelper {

    /**
     * Each helper in this package uses a distinct file name, so each one creates and seeds its own
     * database.
     */
    private static final String DATABASE_NAME = "cf88_qts_cmt__t03_c01";
    /**
     * The framework compares this value with the stored one and calls onUpgrade when this one is
     * higher.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Set by onCreate for the seeding inserts and overwritten by getAllQuestions, so both paths
     * write and read through whichever database was opened last.
     */
    private SQLiteDatabase db;

    public cf88_qts_cmt__t03_c01(Context context){
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Stored before seeding because addQuestion reads this field rather than taking the
        // database as a parameter.
        this.db = db;

        // The column names here are the exact keys used by addQuestion and getAllQuestions; the
        // AUTOINCREMENT _id is the only column neither of them touches.
        final String CREATE_TABLE = "CREATE TABLE quiz_questions ( _id INTEGER PRIMARY KEY AUTOINCREMENT, banca TEXT, question TEXT, option1 TEXT, option2 TEXT, option3 TEXT, option4 TEXT, option5 TEXT, answer_nr INTEGER,cmt TEXT )";

        db.execSQL(CREATE_TABLE);

        fillQuestionsTable();

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {
        // The version arguments are not used; the table is always dropped and recreated, so any
        // rows beyond the seeded one are lost on upgrade.
        db.execSQL("DROP TABLE IF EXISTS quiz_questions");

        onCreate(db);
    }


    /**
     * Seeds one question whose answer_nr is 1, matching option1, the text starting with "a)"; the
     * trailing argument becomes the cmt column shown as the explanation.
     */
    private void fillQuestionsTable() {
        Mdl_01_qts_cmt q1 = new Mdl_01_qts_cmt("IBADE - SEDURB (PB) - Agente de Controle Urbano 2018",
                "A criação, a incorporação, a fusão e o desmembramento de municípios, na forma da Constituição Federal vigente, far-se-ão por:",
                "a) lei estadual, dentro do período determinado por lei complementar federal, e dependerão de consulta prévia, mediante plebiscito, às populações dos municípios envolvidos, após divulgação dos Estudos de Viabilidade Municipal, apresentados e publicados na forma da lei.",
                "b) lei federal, dentro do período determinado por lei complementar federal, e dependerão de consulta prévia, mediante plebiscito, às populações dos municípios envolvidos, após divulgação dos Estudos de Viabilidade Municipal, apresentados e publicados na forma da lei.",
                "c) lei estadual, dentro do período determinado por lei ordinária federal, e dependerão de consulta prévia, mediante plebiscito, às populações dos municípios envolvidos, após divulgação dos Estudos de Viabilidade Municipal, apresentados e publicados na forma da lei.",
                "d) lei estadual, dentro do período determinado por lei complementar federal, e dependerão de consulta prévia, mediante plebiscito, às populações dos municípios envolvidos, após divulgação dos Estudos de Viabilidade Municipal, apresentados e publicados na forma da resolução.",
                "e) lei estadual, dentro do período determinado por lei complementar federal, independerão de consulta prévia, às populações dos municípios envolvidos, após divulgação dos Estudos de Viabilidade Municipal, apresentados e publicados na forma da lei.",
                1, "Art. 18º A organização político-administrativa da República Federativa do Brasil compreende a União, os Estados, o Distrito Federal e os Municípios, todos autônomos, nos termos desta Constituição.\n" +
                "\n" +
                "§ 4º A criação, a incorporação, a fusão e o desmembramento de Municípios, far-se-ão por lei estadual, dentro do período determinado por Lei Complementar Federal, e dependerão de consulta prévia, mediante plebiscito, às populações dos Municípios envolvidos, após divulgação dos Estudos de Viabilidade Municipal, apresentados e publicados na forma da lei. (Redação dada pela Emenda Constitucional nº 15, de 1996)");

        addQuestion(q1);

    }

    /**
     * Builds one ContentValues entry per model getter under its column name and inserts the result
     * as a single new row.
     */
    private void addQuestion(Mdl_01_qts_cmt question) {
        ContentValues cv = new ContentValues();
        cv.put("banca", question.getBanca());
        cv.put("question", question.getQuestion());
        cv.put("option1", question.getOption1());
        cv.put("option2", question.getOption2());
        cv.put("option3", question.getOption3());
        cv.put("option4", question.getOption4());
        cv.put("option5", question.getOption5());
        cv.put("answer_nr", question.getAnswerNr());
        cv.put("cmt", question.getCmt());
        db.insert("quiz_questions", null, cv);
    }


    public List<Mdl_01_qts_cmt> getAllQuestions() {
        List<Mdl_01_qts_cmt> questionList = new ArrayList<>();
        // The first call creates the database and runs onCreate before returning, so the SELECT
        // below already sees the seeded question.
        db = getReadableDatabase();

        Cursor c = db.rawQuery("SELECT * FROM quiz_questions", null);

        // With no rows moveToFirst returns false and the empty list is returned; each iteration
        // otherwise reads one row by column name into a fresh model.
        if (c.moveToFirst()) {
            do {
                Mdl_01_qts_cmt question = new Mdl_01_qts_cmt();
                question.setBanca(c.getString(c.getColumnIndex("banca")));
                question.setQuestion(c.getString(c.getColumnIndex("question")));
                question.setOption1(c.getString(c.getColumnIndex("option1")));
                question.setOption2(c.getString(c.getColumnIndex("option2")));
                question.setOption3(c.getString(c.getColumnIndex("option3")));
                question.setOption4(c.getString(c.getColumnIndex("option4")));
                question.setOption5(c.getString(c.getColumnIndex("option5")));
                question.setAnswerNr(c.getInt(c.getColumnIndex("answer_nr")));
                question.setCmt(c.getString(c.getColumnIndex("cmt")));
                questionList.add(question);
            } while (c.moveToNext());
        }

        // Closed after the loop so the cursor is released before the list is handed back.
        c.close();
        return questionList;
    }
}
