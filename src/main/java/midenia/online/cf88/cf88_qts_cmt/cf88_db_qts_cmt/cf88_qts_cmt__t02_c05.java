/*
 * Keeps one multiple-choice quiz question with its explanatory text in a local SQLite database and
 * returns the stored rows as Mdl_01_qts_cmt objects. The Android helper calls onCreate the first
 * time the database file is opened. onCreate builds the quiz_questions table and seeds it through
 * fillQuestionsTable and addQuestion, and both of those write through the db field that onCreate
 * sets first. getAllQuestions opens the database for reading, which triggers that creation on
 * first use, and then copies every row into a list.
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

public class cf88_qts_cmt__t02_c05 extends SQLiteOpenHelper {

    /**
     * The helper finds the file on the device by this name, so a different name would create and
     * seed a separate new file.
     */
    private static final String DATABASE_NAME = "cf88_qts_cmt__t02_c05";
    /**
     * Raising this number makes the helper call onUpgrade on the next open, which drops and
     * reseeds the table.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Shared by onCreate and addQuestion while seeding, and replaced later by getAllQuestions;
     * addQuestion needs it to be set before it runs.
     */
    private SQLiteDatabase db;

    public cf88_qts_cmt__t02_c05(Context context){
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Must come before fillQuestionsTable, because addQuestion inserts through this field and
        // would otherwise find it null.
        this.db = db;

        // These columns match the keys addQuestion writes and getAllQuestions reads; _id is
        // generated by SQLite and is never copied into the model.
        final String CREATE_TABLE = "CREATE TABLE quiz_questions ( _id INTEGER PRIMARY KEY AUTOINCREMENT, banca TEXT, question TEXT, option1 TEXT, option2 TEXT, option3 TEXT, option4 TEXT, option5 TEXT, answer_nr INTEGER,cmt TEXT )";

        db.execSQL(CREATE_TABLE);

        fillQuestionsTable();

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {
        // Discards every stored row whatever versions are passed, then rebuilds the table so that
        // it again holds only the built-in question.
        db.execSQL("DROP TABLE IF EXISTS quiz_questions");

        onCreate(db);
    }


    /**
     * Seeds one question: answer_nr is 2, the same position as option2, whose text starts with
     * "b)", and the last argument is the explanatory text stored in cmt.
     */
    private void fillQuestionsTable() {
        Mdl_01_qts_cmt q1 = new Mdl_01_qts_cmt("FCC - ALESE - Técnico Legislativo 2018",
                "Consoante às disposições relativas aos partidos políticos, a Constituição Federal estabelece:",
                "a) Os partidos políticos, após adquirirem personalidade jurídica, na forma da lei civil, registrarão seus estatutos no Supremo Tribunal Federal.",
                "b) É assegurada aos partidos políticos autonomia para definir sua estrutura interna e estabelecer regras sobre escolha, formação e duração de seus órgãos permanentes e provisórios e sobre sua organização e funcionamento, devendo, no entanto, seus estatutos estabelecer normas de disciplina partidária.",
                "c) É livre a criação de partidos políticos de caráter regional.",
                "d) É permitido aos partidos políticos o recebimento de recursos financeiros de entidade ou governo estrangeiros, desde que prestem contas ao Tribunal Superior Eleitoral, na forma da lei.",
                "e) É permitida a utilização pelos partidos políticos de organização paramilitar.",
                2, "Art. 17º É livre a criação, fusão, incorporação e extinção de partidos políticos, resguardados a soberania nacional, o regime democrático, o pluripartidarismo, os direitos fundamentais da pessoa humana e observados os seguintes preceitos: Regulamento\n" +
                        "\n" +
                        "§ 1º É assegurada aos partidos políticos autonomia para definir sua estrutura interna e estabelecer regras sobre escolha, formação e duração de seus órgãos permanentes e provisórios e sobre sua organização e funcionamento e para adotar os critérios de escolha e o regime de suas coligações nas eleições majoritárias, vedada a sua celebração nas eleições proporcionais, sem obrigatoriedade de vinculação entre as candidaturas em âmbito nacional, estadual, distrital ou municipal, devendo seus estatutos estabelecer normas de disciplina e fidelidade partidária. (Redação dada pela Emenda Constitucional nº 97, de 2017)");

        addQuestion(q1);

    }

    /**
     * Copies each getter's value into the column of the same name and inserts one row into
     * quiz_questions through the db field.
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
        // On the first call this creates the file and runs onCreate inside the call, so the table
        // is already seeded when the query below runs.
        db = getReadableDatabase();

        Cursor c = db.rawQuery("SELECT * FROM quiz_questions", null);

        // moveToFirst returns false on an empty table, and the list is then returned empty;
        // otherwise each row becomes one new model filled column by column.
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

        // Releases the cursor once every row is copied; the database connection stays referenced
        // by the db field.
        c.close();
        return questionList;
    }
}
