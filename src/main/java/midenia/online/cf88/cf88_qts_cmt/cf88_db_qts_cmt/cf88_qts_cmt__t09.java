/*
 * Creates a private SQLite database the first time it is opened, seeds it with a single
 * multiple-choice question, and returns its rows as model objects. getAllQuestions opens the
 * database, and on first use Android calls onCreate, which creates quiz_questions and inserts the
 * question through fillQuestionsTable and addQuestion using the db field that onCreate has just
 * set. Each later call only reads the rows back.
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

public class cf88_qts_cmt__t09 extends SQLiteOpenHelper {
    /**
     * This name gives the helper its own database file, separate from the sibling helpers that use
     * the same table name.
     */
    private static final String DATABASE_NAME = "cf88_qts_cmt__t09";
    private static final int DATABASE_VERSION = 1;

    /**
     * onCreate sets this field for the seeding insert, and getAllQuestions overwrites it on every
     * read.
     */
    private SQLiteDatabase db;

    public cf88_qts_cmt__t09(Context context){
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // addQuestion writes through this field rather than through the parameter, so it must be
        // set before fillQuestionsTable runs.
        this.db = db;

        String sql_qtest = "CREATE TABLE quiz_questions ( " +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "banca TEXT, " +
                "question TEXT, " +
                "option1 TEXT, " +
                "option2 TEXT, " +
                "option3 TEXT, " +
                "option4 TEXT, " +
                "option5 TEXT, " +
                "answer_nr INTEGER," +
                "cmt TEXT " +
                ")";

        db.execSQL(sql_qtest);
        // This runs inside the transaction that SQLiteOpenHelper opens for onCreate, so the table
        // and its single row are committed together.
        fillQuestionsTable();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the whole table and reseeds it from code, so every existing row
        // is replaced.
        db.execSQL("DROP TABLE IF EXISTS quiz_questions");
        onCreate(db);
    }

    private void fillQuestionsTable() {
        //Art 236 CF Serviços notariais e de registro

        Mdl_01_qts_cmt q1 = new Mdl_01_qts_cmt(
        "IESES - TJ (AM) - Titular de Serviços de Notas e de Registros 2018",
        "Sobre o regime jurídico dos serviços notariais e de registro previsto na Constituição Federal, é correto afirmar:",
        "a) Os serviços notariais e de registro são serviços públicos, prestados ou diretamente pelo Estado ou indiretamente pelo regime de delegação (concessão ou permissão de serviço público), em quaisquer dos casos sempre exercidos em caráter público.",
        "b) Lei regulará as atividades, disciplinará a responsabilidade civil e criminal dos notários, dos oficiais de registro e de seus prepostos, e definirá a fiscalização de seus atos pelo Poder Judiciário.",
        "c) Lei complementar específica de cada Estado estabelecerá normas gerais para fixação de emolumentos relativos aos atos praticados pelos serviços notariais e de registro.",
        "d) O ingresso na atividade notarial e de registro depende de concurso público de provas ou provas e títulos, vedado que qualquer serventia fique vaga, sem abertura de concurso de provimento ou de remoção, por mais de dois anos.",
        "e) ----------",
        2,
        "Art. 236º Os serviços notariais e de registro são exercidos em caráter privado, por delegação do Poder Público. (Regulamento)\n\n§ 1º Lei regulará as atividades, disciplinará a responsabilidade civil e criminal dos notários, dos oficiais de registro e de seus prepostos, e definirá a fiscalização de seus atos pelo Poder Judiciário.");
        // The answer 2 matches option2, whose text the commentary's § 1º repeats word for word;
        // option5 is a dash line because only four choices exist.
        addQuestion(q1);
    }

    /**
     * Column keys must equal the names in the CREATE TABLE statement; the row gets _id 1 from
     * AUTOINCREMENT.
     */
    private void addQuestion(Mdl_01_qts_cmt qst) {
        ContentValues cv = new ContentValues();
        cv.put("banca", qst.getBanca());
        cv.put("question", qst.getQuestion());
        cv.put("option1", qst.getOption1());
        cv.put("option2", qst.getOption2());
        cv.put("option3", qst.getOption3());
        cv.put("option4", qst.getOption4());
        cv.put("option5", qst.getOption5());
        cv.put("answer_nr", qst.getAnswerNr());
        cv.put("cmt", qst.getCmt());
        db.insert("quiz_questions", null, cv);
    }

    /**
     * The list is built fresh on each call and holds one object per row, which here means one
     * item; if the table were empty, the list would be empty rather than null.
     */
    public List<Mdl_01_qts_cmt> getAllQuestions() {
        List<Mdl_01_qts_cmt> questionList = new ArrayList<>();
        db = getReadableDatabase();

        // The query selects every row with no ordering; _id is not copied into the model.
        Cursor c = db.rawQuery("SELECT * FROM quiz_questions", null);

        // The moveToFirst check keeps the do-while from reading a row that does not exist when the
        // result is empty.
        if (c.moveToFirst()) {
            do {
                Mdl_01_qts_cmt qst = new Mdl_01_qts_cmt();
                qst.setBanca(c.getString(c.getColumnIndex("banca")));
                qst.setQuestion(c.getString(c.getColumnIndex("question")));
                qst.setOption1(c.getString(c.getColumnIndex("option1")));
                qst.setOption2(c.getString(c.getColumnIndex("option2")));
                qst.setOption3(c.getString(c.getColumnIndex("option3")));
                qst.setOption4(c.getString(c.getColumnIndex("option4")));
                qst.setOption5(c.getString(c.getColumnIndex("option5")));
                // answer_nr is read as an int, and each column is found by name instead of by
                // position.
                qst.setAnswerNr(c.getInt(c.getColumnIndex("answer_nr")));
                qst.setCmt(c.getString(c.getColumnIndex("cmt")));
                questionList.add(qst);
            } while (c.moveToNext());
        }

        // The cursor is closed before returning, after all rows have been copied into the list.
        c.close();
        return questionList;
    }
}
