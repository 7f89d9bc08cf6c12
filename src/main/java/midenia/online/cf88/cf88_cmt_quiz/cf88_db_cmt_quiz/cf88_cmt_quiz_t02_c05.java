/*
 * Manages its own SQLite file with a quiz_questions table of the same shape as the sibling helpers
 * and returns its rows as Mdl_Quiz_Cmt01 objects. The first getReadableDatabase call inside
 * getAllQuestions runs onCreate, which builds the table and then calls fillQuestionsTable. The db
 * field carries the open handle between these methods.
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

public class cf88_cmt_quiz_t02_c05 extends SQLiteOpenHelper {
    // --- Database name and version
    private static final String DATABASE_NAME = "cf88_cmt_quiz_t02_c05";
    /**
     * At 1, onUpgrade runs only after this number is raised above the version stored in an
     * existing file.
     */
    private static final int DATABASE_VERSION = 1;

    // --- Attributes
    private SQLiteDatabase db;

    public cf88_cmt_quiz_t02_c05(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // --- On Create
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Set before seeding because the field is still unassigned while getReadableDatabase is
        // running onCreate.
        this.db = db;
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
        // Drops and recreates the table, so every stored row is lost on upgrade.
        db.execSQL("DROP TABLE IF EXISTS quiz_questions");
        onCreate(db);
    }

    // --- Fill the Database
    private void fillQuestionsTable() {
    }

    // --- Add Questions
    private void addQuestion (Mdl_Quiz_Cmt01 cmt) {
        ContentValues cv = new ContentValues();
        cv.put("banca", cmt.getBanca());
        cv.put("question", cmt.getQuestion());
        cv.put("option1", cmt.getOption1());
        cv.put("option2", cmt.getOption2());
        cv.put("cmt", cmt.getCmt());
        cv.put("answer_nr", cmt.getAnswerNr());
        // Writes through the shared field, so it needs db set to an open handle first, as onCreate
        // does.
        db.insert("quiz_questions", null, cv);
    }

    // --- Get all Questions
    public List<Mdl_Quiz_Cmt01> getAllQuestions() {
        List<Mdl_Quiz_Cmt01> questionList = new ArrayList<>();
        db = getReadableDatabase();

        Cursor c = db.rawQuery("SELECT * FROM quiz_questions", null);

        // With no rows, moveToFirst returns false and the caller gets an empty list.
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

        // Closes the cursor only; the database stays open through the db field.
        c.close();
        return questionList;
    }
}
