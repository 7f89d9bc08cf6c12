/*
 * Holds a single true-or-false quiz item in its own SQLite file, creating the table and inserting
 * the item the first time getAllQuestions opens the database. onCreate stores its handle in the
 * shared field before seeding, since addQuestion inserts through it. A version change drops the
 * table and rebuilds it with the same one seeded row.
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

public class cf88_cmt_quiz_t03_c04 extends SQLiteOpenHelper {
    /**
     * A distinct name means this helper never reads rows seeded by the other quiz helpers.
     */
    private static final String DATABASE_NAME = "cf88_cmt_quiz_t03_c04";
    private static final int DATABASE_VERSION = 1;

    /**
     * Null until onCreate or getAllQuestions assigns it; addQuestion depends on it being set.
     */
    private SQLiteDatabase db;


    public cf88_cmt_quiz_t03_c04(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    @Override
    public void onCreate(SQLiteDatabase db){
        // Has to precede fillQuestionsTable, otherwise addQuestion would insert through a null
        // field on the first open.
        this.db = db;
        final String SQL_CREATE_QUESTIONS_TABLE = "CREATE TABLE " +
                "quiz_questions" + " ( " +
                "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "banca" + " TEXT, " +
                "question" + " TEXT, " +
                "option1" + " TEXT, " +
                "option2" + " TEXT, " +
                "cmt" + " TEXT, " +
                "answer_nr" + " INTEGER" + ")";

        db.execSQL(SQL_CREATE_QUESTIONS_TABLE);
        // Executes inside the transaction SQLiteOpenHelper wraps around onCreate, so the seeded
        // row is committed with the table.
        fillQuestionsTable();
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any rows besides the seeded one are lost here, because the whole table is dropped before
        // onCreate recreates it.
        db.execSQL("DROP TABLE IF EXISTS " + "quiz_questions");
        onCreate(db);
    }

    private void fillQuestionsTable() {

        // This file seeds only one item, so getAllQuestions returns a list of size 1.
        Mdl_Quiz_Cmt01 q1 = new Mdl_Quiz_Cmt01("CESPE - PGE (PE) - Recursos Humanos 2019", "À luz da Constituição Federal de 1988, julgue o " +
                "item que se segue, a respeito de direitos e garantias fundamentais e da defesa do Estado e das instituições " +
                "democráticas.\n\nOs municípios têm competência para criar tribunais de contas municipais para o controle interno do " +
                "Poder Executivo local.", "Certo", "Errado",
                "Art. 31º A fiscalização do Município será exercida pelo Poder Legislativo Municipal, mediante controle externo, " +
                        "e pelos sistemas de controle interno do Poder Executivo Municipal, na forma da lei.\n" +
                        "\n" +
                        "§ 4º É vedada a criação de Tribunais, Conselhos ou órgãos de Contas Municipais.", 2);
        addQuestion(q1);

    }
    private void addQuestion(Mdl_Quiz_Cmt01 cmt) {
        ContentValues cv = new ContentValues();
        cv.put("banca", cmt.getBanca());
        cv.put("question", cmt.getQuestion());
        cv.put("option1", cmt.getOption1());
        cv.put("option2", cmt.getOption2());
        cv.put("cmt", cmt.getCmt());
        cv.put("answer_nr", cmt.getAnswerNr());
        // The returned row id is ignored; a failed insert leaves the table empty.
        db.insert("quiz_questions", null, cv);
    }
    public List<Mdl_Quiz_Cmt01> getAllQuestions() {
        List<Mdl_Quiz_Cmt01> questionList = new ArrayList<>();
        // The first call triggers onCreate, which seeds the row before the query below runs.
        db = getReadableDatabase();

        Cursor c = db.rawQuery("SELECT * FROM " + "quiz_questions", null);

        // moveToFirst is false for an empty table, so the loop is skipped and an empty list is
        // returned.
        if (c.moveToFirst()){
            do {
                Mdl_Quiz_Cmt01 cmt01 = new Mdl_Quiz_Cmt01();
                cmt01.setBanca(c.getString(c.getColumnIndex("banca")));
                cmt01.setQuestion(c.getString(c.getColumnIndex("question")));
                cmt01.setOption1(c.getString(c.getColumnIndex("option1")));
                cmt01.setOption2(c.getString(c.getColumnIndex("option2")));
                cmt01.setCmt(c.getString(c.getColumnIndex("cmt")));
                // Values are read by column name, which keeps this independent of the column order
                // of SELECT *.
                cmt01.setAnswerNr(c.getInt(c.getColumnIndex("answer_nr")));
                questionList.add(cmt01);
            } while (c.moveToNext());
        }
        // Releases the cursor while leaving the database open for reuse.
        c.close();
        return questionList;
    }
}
