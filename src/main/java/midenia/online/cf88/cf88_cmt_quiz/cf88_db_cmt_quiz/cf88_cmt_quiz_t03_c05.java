/*
 * Holds two true-or-false quiz items in a dedicated SQLite file, creating and seeding the table
 * during the first getReadableDatabase call made by getAllQuestions. onCreate sets the shared
 * handle first, because addQuestion writes through that field and not through the parameter. Both
 * items here store answer_nr 1, unlike the items seeded by the other helpers, which store 2.
 * Raising the version drops and recreates the table, restoring exactly these two rows.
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

public class cf88_cmt_quiz_t03_c05 extends SQLiteOpenHelper {
    /**
     * Its own name gives this helper a separate file, so its quiz_questions table is independent
     * of the other helpers.
     */
    private static final String DATABASE_NAME = "cf88_cmt_quiz_t03_c05";
    private static final int DATABASE_VERSION = 1;

    /**
     * Shared between seeding and reading: onCreate assigns it for the inserts, and getAllQuestions
     * replaces it with the readable database.
     */
    private SQLiteDatabase db;


    public cf88_cmt_quiz_t03_c05(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    @Override
    public void onCreate(SQLiteDatabase db){
        // Ordering matters: fillQuestionsTable calls addQuestion, which uses this field, so it
        // must be set first.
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
        // Seeding happens inside the transaction that SQLiteOpenHelper opens for onCreate, so both
        // rows are committed together with the table.
        fillQuestionsTable();
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Removes all rows and rebuilds through onCreate, so after an upgrade the table again
        // holds just these two items.
        db.execSQL("DROP TABLE IF EXISTS " + "quiz_questions");
        onCreate(db);
    }

    private void fillQuestionsTable() {

        // Items are inserted in the order the two addQuestion calls run, so in a fresh database
        // this one gets _id 1 and the next gets _id 2.
        Mdl_Quiz_Cmt01 q1 = new Mdl_Quiz_Cmt01("CESPE - PGE (PE) - Analista de Procuradoria 2019", "Acerca da organização político-administrativa do Brasil nos moldes da Constituição Federal de 1988, julgue o item subsecutivo.\n" +
            "\n" +
            "Por gozar de autonomia, o Distrito Federal pode auto-organizar-se por meio de lei orgânica própria.", "Certo", "Errado",
                "Art. 32º O Distrito Federal, vedada sua divisão em Municípios, reger- se-á por lei orgânica, votada em dois turnos com " +
                        "interstício mínimo de dez dias, e aprovada por dois terços da Câmara Legislativa, que a promulgará, atendidos os princípios " +
                        "estabelecidos nesta Constituição.", 1);
        addQuestion(q1);

        Mdl_Quiz_Cmt01 q2 = new Mdl_Quiz_Cmt01("CESPE - PGE (PE) - Recursos Humanos 2019", "À luz da Constituição Federal de 1988, julgue o " +
                "item a seguir, acerca da organização do Estado e da organização dos poderes.\n" +
                "\n" +
                "As contas do governo de territórios serão submetidas ao Congresso Nacional, com parecer prévio do Tribunal de Contas da União.", "Certo", "Errado",
                "Art. 33º A lei disporá sobre a organização administrativa e judiciária dos Territórios.\n" +
                        "\n" +
                        "§ 2º As contas do Governo do Território serão submetidas ao Congresso Nacional, com parecer prévio do Tribunal de Contas da União.", 1);
        addQuestion(q2);
    }
    /**
     * Maps each model getter to the column of the same name; _id is not put, so SQLite assigns it.
     */
    private void addQuestion(Mdl_Quiz_Cmt01 cmt) {
        ContentValues cv = new ContentValues();
        cv.put("banca", cmt.getBanca());
        cv.put("question", cmt.getQuestion());
        cv.put("option1", cmt.getOption1());
        cv.put("option2", cmt.getOption2());
        cv.put("cmt", cmt.getCmt());
        cv.put("answer_nr", cmt.getAnswerNr());
        // The row id that insert returns is not checked, so a failed insert just leaves that item
        // missing from later reads.
        db.insert("quiz_questions", null, cv);
    }
    public List<Mdl_Quiz_Cmt01> getAllQuestions() {
        List<Mdl_Quiz_Cmt01> questionList = new ArrayList<>();
        // The first call creates the file and runs onCreate, so both seeded rows are present
        // before the query.
        db = getReadableDatabase();

        // Without an ORDER BY the query fixes no row order, so the list follows the order in which
        // SQLite returns the rows.
        Cursor c = db.rawQuery("SELECT * FROM " + "quiz_questions", null);

        if (c.moveToFirst()){
            do {
                Mdl_Quiz_Cmt01 cmt01 = new Mdl_Quiz_Cmt01();
                // Looking columns up by name keeps the mapping independent of the column order of
                // SELECT *; _id is not copied into the model.
                cmt01.setBanca(c.getString(c.getColumnIndex("banca")));
                cmt01.setQuestion(c.getString(c.getColumnIndex("question")));
                cmt01.setOption1(c.getString(c.getColumnIndex("option1")));
                cmt01.setOption2(c.getString(c.getColumnIndex("option2")));
                cmt01.setCmt(c.getString(c.getColumnIndex("cmt")));
                cmt01.setAnswerNr(c.getInt(c.getColumnIndex("answer_nr")));
                questionList.add(cmt01);
            } while (c.moveToNext());
        }
        // Closes only the cursor; the database stays open in the field for further calls.
        c.close();
        return questionList;
    }
}
