/*
 * Holds one quiz question with its options, answer number and supporting comment in its own SQLite
 * database file, using the same flow as the other question helpers. On first open, the
 * SQLiteOpenHelper base calls onCreate, which stores the database in the db field, creates the
 * quiz_questions table and seeds it through fillQuestionsTable and addQuestion. getAllQuestions
 * opens the database, which triggers that seeding when needed, and reads all rows into model
 * objects.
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

public class cf88_qts_cmt__t03_c03 extends SQLiteOpenHelper {


    /**
     * The file name sets this helper apart from the others, which use the same table name in
     * different database files.
     */
    private static final String DATABASE_NAME = "cf88_qts_cmt__t03_c03";

    private static final int DATABASE_VERSION = 1;

    private SQLiteDatabase db;


    public cf88_qts_cmt__t03_c03(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // Needed before fillQuestionsTable runs, because addQuestion writes through this field
        // rather than a parameter.
        this.db = db;

        final String SQL_CREATE_QUESTIONS_TABLE = "CREATE TABLE " +
                "quiz_questions" + " ( " +
                "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "banca" + " TEXT, " +
                "question" + " TEXT, " +
                "option1" + " TEXT, " +
                "option2" + " TEXT, " +
                "option3" + " TEXT, " +
                "option4" + " TEXT, " +
                "option5" + " TEXT, " +
                "answer_nr" + " INTEGER," +
                "cmt" + " TEXT )";

        db.execSQL(SQL_CREATE_QUESTIONS_TABLE);
        fillQuestionsTable();

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Raising the version past 1 makes existing installs drop this table, losing any rows, and
        // rebuild it with the single seed record.
        db.execSQL("DROP TABLE IF EXISTS " + "quiz_questions");
        onCreate(db);
    }

    /**
     * Builds the one record with the nine-argument constructor, in the marker order 0 to 8, and
     * inserts it.
     */
    private void fillQuestionsTable() {

// ************************************************************************************************************************************************************************************************************
//                ***FUNRIO - CGE (RO) - Assistente de Controle Interno****************

        Mdl_01_qts_cmt Brc = new Mdl_01_qts_cmt(
//                0banca
                "FUNRIO - CGE (RO) - Assistente de Controle Interno",
//                1question
                "De acordo com a Constituição Federal constituem bens dos Estados as:",
//                2option1
                "a) cavidades naturais subterrâneas.",
//                3option2
                "b) águas superficiais.",
//                4option3
                "c) produções de energia hidráulica.",
//                5option4
                "d) terras indígenas.",
//                6option5
                "e) propriedades quilombolas.",
//                7answer_nr
                2,
//                8cmt
                "Art. 26º Incluem-se entre os bens dos Estados:\nI - as águas superficiais ou subterrâneas, " +
                        "fluentes, emergentes e em depósito, ressalvadas, neste caso, na forma da lei, as decorrentes de obras da União;"

        );
        addQuestion(Brc);

// ************************************************************************************************************************************************************************************************************
    }

    /**
     * Copies the model's fields into ContentValues keyed by the exact column names of the table,
     * then inserts one row. It relies on the db field set in onCreate.
     */
    private void addQuestion(Mdl_01_qts_cmt question) {
        ContentValues cv = new ContentValues();
        cv.put("banca".trim(), question.getBanca());
        cv.put("question".trim(), question.getQuestion());
        cv.put("option1".trim(), question.getOption1());
        cv.put("option2".trim(), question.getOption2());
        cv.put("option3".trim(), question.getOption3());
        cv.put("option4".trim(), question.getOption4());
        cv.put("option5".trim(), question.getOption5());
        cv.put("answer_nr".trim(), question.getAnswerNr());
        cv.put("cmt".trim(), question.getCmt());
        db.insert("quiz_questions", null, cv);


    }


    public List<Mdl_01_qts_cmt> getAllQuestions() {
        List<Mdl_01_qts_cmt> questionList = new ArrayList<>();
        // The first call on a new install triggers onCreate, so the seed row exists before the
        // query runs.
        db = getReadableDatabase();

        Cursor c = db.rawQuery("SELECT * FROM quiz_questions", null);
        // With no rows, the loop is skipped and the list stays empty. Otherwise each row becomes
        // one model object, with its columns found by name.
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

        // The cursor is closed before returning, and the list holds values already copied out of
        // it.
        c.close();
        return questionList;
    }
}
