/*
 * Stores a small fixed set of multiple-choice quiz questions in a SQLite database and returns them
 * as Mdl_01_qts_cmt objects. The first time Android opens the database, onCreate builds the
 * quiz_questions table, and fillQuestionsTable seeds it through addQuestion, which writes via the
 * db field that onCreate sets first. getAllQuestions opens the database, which triggers that
 * creation when needed, and copies every row into a list. onUpgrade drops and rebuilds the table,
 * so a version bump restores just the seeded rows.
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

public class cf88_qts_cmt__t02_c03 extends SQLiteOpenHelper {

    /**
     * Also the database file name; the c04 helper uses its own name, so each keeps a separate
     * quiz_questions table.
     */
    private static final String DATABASE_NAME = "cf88_qts_cmt__t02_c03";
    /**
     * onCreate runs once per install, so changed seed questions reach existing installs only when
     * this number rises and onUpgrade refills the table.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Shared by onCreate, addQuestion and getAllQuestions; addQuestion takes no database argument
     * and depends on this field being set.
     */
    private SQLiteDatabase db;

    public cf88_qts_cmt__t02_c03(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Must precede fillQuestionsTable, because addQuestion inserts through this field. On the
        // first open the field is still null at this point, since getAllQuestions assigns it only
        // after getReadableDatabase returns.
        this.db = db;

        // These column names recur as literals in addQuestion and getAllQuestions, so a rename
        // must touch all three places. Inserts omit _id, and AUTOINCREMENT fills it.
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
                "cmt" + " TEXT" +
                " )";

        db.execSQL(SQL_CREATE_QUESTIONS_TABLE);
        fillQuestionsTable();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Deletes every stored row, then reruns onCreate to rebuild and reseed the table from
        // fillQuestionsTable.
        db.execSQL("DROP TABLE IF EXISTS " + "quiz_questions");
        onCreate(db);
    }

    private void fillQuestionsTable() {
        // answer_nr counts options from 1, so 2 marks option2, the text starting "b)". option5
        // still receives the dashed text, which keeps all five columns filled.
        addQuestion(new Mdl_01_qts_cmt("IESES - TJ (CE) - Titular de Serviços de Notas e de Registros 2018",
                "São privativos de brasileiro nato os seguintes cargos, EXCETO:",
                "a) Da carreira diplomática.",
                "b) De presidente de partido político.",
                "c) De Ministro do Supremo Tribunal Federal.",
                "d) De Presidente e Vice-Presidente da República.",
                "e) ----------",
                2,
                "Art. 12º São brasileiros:\n\n§ 3º São privativos de brasileiro nato os cargos:\nI - de Presidente e Vice-Presidente da República;\nII - de Presidente da Câmara dos Deputados;\nIII - de Presidente do Senado Federal;\nIV - de Ministro do Supremo Tribunal Federal;\nV - da carreira diplomática;\nVI - de oficial das Forças Armadas.\nVII - de Ministro de Estado da Defesa (Incluído pela Emenda Constitucional nº 23, de 1999)"));
        addQuestion(new Mdl_01_qts_cmt("VUNESP - Câmara Municipal de São José dos Campos (SP) - Técnico Legislativo 2018",
                "Nos termos da Constituição Federal de 1988, são privativos de brasileiro nato os cargos",
                "a) de Presidente da República, de Deputado Federal e de Senador da República.",
                "b) de Ministro do Supremo Tribunal Federal, da carreira diplomática e de oficial das Forças Armadas.",
                "c) de Presidente da Câmara dos Deputados, de Presidente do Senado Federal e de Presidente do Tribunal de Contas da União.",
                "d) de Ministro do Supremo Tribunal Federal, de Ministro da Defesa e de Ministro da Justiça.",
                "e) de Prefeito, de Vereador e de Juiz de Direito.",
                2,
                "Art. 12º São brasileiros:\n\n§ 3º São privativos de brasileiro nato os cargos:\nI - de Presidente e Vice-Presidente da República;\nII - de Presidente da Câmara dos Deputados;\nIII - de Presidente do Senado Federal;\nIV - de Ministro do Supremo Tribunal Federal;\nV - da carreira diplomática;\nVI - de oficial das Forças Armadas.\nVII - de Ministro de Estado da Defesa (Incluído pela Emenda Constitucional nº 23, de 1999)"));
        // Here answer_nr 5 selects option5, "e) Oficial das Forças Armadas.", the top of the 1 to
        // 5 range.
        addQuestion(new Mdl_01_qts_cmt("MPE (MS) - Promotor de Justiça Substituto 2018",
                "Conforme a Constituição Federal, é privativo de brasileiro nato o cargo de:",
                "a) Senador.",
                "b) Procurador-Geral da República.",
                "c) Ministro de Estado.",
                "d) Ministro do Superior Tribunal de Justiça.",
                "e) Oficial das Forças Armadas.",
                5,
                "Art. 12º São brasileiros:\n\n§ 3º São privativos de brasileiro nato os cargos:\nI - de Presidente e Vice-Presidente da República;\nII - de Presidente da Câmara dos Deputados;\nIII - de Presidente do Senado Federal;\nIV - de Ministro do Supremo Tribunal Federal;\nV - da carreira diplomática;\nVI - de oficial das Forças Armadas.\nVII - de Ministro de Estado da Defesa (Incluído pela Emenda Constitucional nº 23, de 1999)"));
    }

    /**
     * Copies each getter into its same-named column and inserts one row through the db field, so
     * it can only be used while onCreate has set that field.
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

    /**
     * On a fresh install the first call runs onCreate inside getReadableDatabase, so it seeds and
     * reads in one step. On an empty table moveToFirst returns false and an empty list comes back.
     * The _id column is not copied into the model.
     */
    public List<Mdl_01_qts_cmt> getAllQuestions() {
        List<Mdl_01_qts_cmt> questionList = new ArrayList<>();
        db = getReadableDatabase();

        Cursor c = db.rawQuery("SELECT * FROM " + "quiz_questions", null);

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
        // Closes the cursor after the loop; the database stays open in the db field.
        c.close();
        return questionList;
    }
}
