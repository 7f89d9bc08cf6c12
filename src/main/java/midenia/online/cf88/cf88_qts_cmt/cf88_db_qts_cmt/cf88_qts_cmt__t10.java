/*
 * Creates a private SQLite database on first open, seeds it with one multiple-choice question, and
 * returns its rows as model objects. The first getReadableDatabase call in getAllQuestions makes
 * Android run onCreate, which creates quiz_questions and inserts the question through
 * fillQuestionsTable and addQuestion. These two helpers depend on the db field that onCreate sets
 * before seeding, and later calls only read the table.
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

public class cf88_qts_cmt__t10 extends SQLiteOpenHelper {
    /**
     * Each helper in this package uses a different database file, so this quiz_questions table is
     * separate from theirs.
     */
    private static final String DATABASE_NAME = "cf88_qts_cmt__t10";
    /**
     * Raising this value triggers onUpgrade on devices that already have the file, and onUpgrade
     * wipes and reseeds the table.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * onCreate sets this field so that addQuestion can insert during creation, and getAllQuestions
     * replaces it on each read.
     */
    private SQLiteDatabase db;

    public cf88_qts_cmt__t10(Context context){
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Without this assignment before seeding, addQuestion would call insert on a null field
        // during first creation.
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
        // SQLiteOpenHelper wraps onCreate in a transaction, so the schema and the seeded row are
        // committed as one unit.
        fillQuestionsTable();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping the table removes every row, and calling onCreate again restores only the seed
        // question.
        db.execSQL("DROP TABLE IF EXISTS quiz_questions");
        onCreate(db);
    }

    private void fillQuestionsTable() {
        //Art 19 ADCT - Estabilidade

        Mdl_01_qts_cmt q1 = new Mdl_01_qts_cmt(
        "CESGRANRIO - Petrobras - Profissional Júnior 2018",
        "Dispõe o art. 19 (ADCT): “Os servidores públicos civis da União, dos Estados, do Distrito Federal e dos Municípios, da administração direta, autárquica e das fundações públicas, em exercício na data da promulgação da Constituição, há pelo menos cinco anos continuados, e que não tenham sido admitidos na forma regulada no art. 37, da Constituição, são considerados estáveis no serviço público.”\n\n" +
                "Conforme o disposto nesse art. 19, a estabilidade no serviço público",
        "a) aplica-se aos servidores que a lei declare de livre exoneração.",
        "b) aplica-se aos ocupantes de cargos, funções e empregos de confiança ou em comissão.",
        "c) depende do tempo de serviço dos servidores, que será contado como título, quando se submeterem a concurso para fins de efetivação, na forma da lei.",
        "d) não se aplica aos professores de nível superior, nos termos da Constituição.",
        "e) não se aplica às hipóteses que a lei declare de livre exoneração, cujo tempo de serviço não será computado para os fins do caput desse artigo, inclusive por se tratar de servidor.",
        3,
        "Ato das Disposições Constitucionais TransitóriasArt. 19º Os servidores públicos civis da União, dos Estados, do Distrito Federal e dos Municípios, da administração direta, autárquica e das fundações públicas, em exercício na data da promulgação da Constituição, há pelo menos cinco anos continuados, e que não tenham sido admitidos na forma regulada no art. 37, da Constituição, são considerados estáveis no serviço público.\n\n" +
        "§ 1º O tempo de serviço dos servidores referidos neste artigo será contado como título quando se submeterem a concurso para fins de efetivação, na forma da lei.");
        addQuestion(q1);
    }

    /**
     * Each getter value is stored under the column name of the same meaning; the row receives _id
     * 1 from AUTOINCREMENT.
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
     * Opens the database, which creates and seeds it on first use, and copies each row into a new
     * model object; an empty table gives an empty list.
     */
    public List<Mdl_01_qts_cmt> getAllQuestions() {
        List<Mdl_01_qts_cmt> questionList = new ArrayList<>();
        db = getReadableDatabase();

        // The query has no filter and no ordering, so it returns every row; _id is not read into
        // the model.
        Cursor c = db.rawQuery("SELECT * FROM quiz_questions", null);

        // When the result is empty, moveToFirst returns false and the do-while body never runs.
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
                // answer_nr is read back as an int, and each column index is looked up by name.
                qst.setAnswerNr(c.getInt(c.getColumnIndex("answer_nr")));
                qst.setCmt(c.getString(c.getColumnIndex("cmt")));
                questionList.add(qst);
            } while (c.moveToNext());
        }

        // The cursor is closed after the loop finishes, and only then is the list returned.
        c.close();
        return questionList;
    }
}
