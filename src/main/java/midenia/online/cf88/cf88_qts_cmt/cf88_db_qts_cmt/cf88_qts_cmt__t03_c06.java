/*
 * Keeps a single seeded quiz question in its own SQLite database file and returns it as model
 * objects. On first access, onCreate builds the quiz_questions table and seeds it through
 * fillQuestionsTable and addQuestion, writing through the db field that onCreate assigns first.
 * getAllQuestions opens the database, which triggers that setup if needed, and maps each row back
 * by column name.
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

public class cf88_qts_cmt__t03_c06 extends SQLiteOpenHelper
{
    private SQLiteDatabase db;

    // PAREMETROS ------------------------------------------------------------------------------------------------------
    private static final String DATABASE_NAME = "cf88_qts_cmt__t03_c06";
    /**
     * At version 1, onUpgrade runs only if this number is raised above the version stored in an
     * existing file; that upgrade wipes and reseeds the table.
     */
    private static final int DATABASE_VERSION = 1;

    public cf88_qts_cmt__t03_c06(Context context) {
        super(   context,        DATABASE_NAME,         null,     DATABASE_VERSION  );
    } // :: cf88_qts_cmt__t03_c06

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // addQuestion uses this field instead of the parameter, so it must be set before
        // fillQuestionsTable runs.
        this.db = db;

        String sql = "CREATE TABLE quiz_questions ( " +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "banca TEXT, " +
                "question TEXT, " +
                "option1 TEXT, " +
                "option2 TEXT, " +
                "option3 TEXT, " +
                "option4 TEXT, " +
                "option5 TEXT, " +
                "answer_nr INTEGER," +
                "cmt TEXT )";

        // Creation and seeding both run inside the helper's open transaction, so a failure here
        // leaves no half-built table.
        db.execSQL(sql);
        fillQuestionsTable();
    } // :: onCreate

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every stored row is lost here, and onCreate inserts the single seed question again.
        db.execSQL("DROP TABLE IF EXISTS quiz_questions");
        onCreate(db);
    } // :: onUpgrade

    // PREENCHER A TABELA COM AS QUESTÕES -----------------------------------------------------------------------------
    private void fillQuestionsTable()
    {
        Mdl_01_qts_cmt mdl_01_qts_cmt;

        // Constructor order: banca, question, option1 to option5, answer_nr (here 1) and cmt. The
        // dashed fifth option text is stored unchanged.
        mdl_01_qts_cmt = new Mdl_01_qts_cmt("CONSULPLAN - Câmara de Belo Horizonte (MG) - Consultor Legislativo 2018",
                "Quando um Município não tiver aplicado o mínimo exigido da receita municipal na manutenção e desenvolvimento nas ações e serviços públicos de saúde, a Constituição Federal dá o direito ao Estado de:"
                , "a) Intervir no Município.", "b) Substituir o gestor de saúde.", "c) Condenar criminalmente o prefeito.", "d) Punir o Município com o cancelamento do repasse de verbas.", "e) ----------"
                , 1, "Art. 35º O Estado não intervirá em seus Municípios, nem a União nos Municípios localizados em Território Federal, exceto quando:\n\n" +
                "III – não tiver sido aplicado o mínimo exigido da receita municipal na manutenção e desenvolvimento do ensino e nas ações e serviços públicos de saúde; (Redação dada pela Emenda Constitucional nº 29, de 2000)")
        ;

        addQuestion(mdl_01_qts_cmt);
        
    }

    /**
     * Column keys must match the CREATE TABLE names, because ContentValues keys become the column
     * names in the INSERT. _id is left out so that SQLite generates it.
     */
    private void addQuestion(Mdl_01_qts_cmt mdl_01_qts_cmt) {
        ContentValues cv = new ContentValues();
        cv.put("banca", mdl_01_qts_cmt.getBanca());
        cv.put("question", mdl_01_qts_cmt.getQuestion());
        cv.put("option1", mdl_01_qts_cmt.getOption1());
        cv.put("option2", mdl_01_qts_cmt.getOption2());
        cv.put("option3", mdl_01_qts_cmt.getOption3());
        cv.put("option4", mdl_01_qts_cmt.getOption4());
        cv.put("option5", mdl_01_qts_cmt.getOption5());
        cv.put("answer_nr", mdl_01_qts_cmt.getAnswerNr());
        cv.put("cmt", mdl_01_qts_cmt.getCmt());
        db.insert("quiz_questions", null, cv);
    }

    // TRAZER TODAS AS QUESTÕES DISPONIVEIS ---------------------------------------------------------------------------
    public List<Mdl_01_qts_cmt> getAllQuestions() {
        List<Mdl_01_qts_cmt> questionList = new ArrayList<>();
        // The first call creates and seeds the file through onCreate. The returned database is
        // kept in the db field after the method ends.
        db = getReadableDatabase();
        Cursor c = db.rawQuery("SELECT * FROM quiz_questions", null);

        // With no rows, moveToFirst returns false and the method returns an empty list.
        if (c.moveToFirst()) {
            do {
                Mdl_01_qts_cmt mdl_01_qts_cmt = new Mdl_01_qts_cmt();
                mdl_01_qts_cmt.setBanca(c.getString(c.getColumnIndex("banca")));
                mdl_01_qts_cmt.setQuestion(c.getString(c.getColumnIndex("question")));
                mdl_01_qts_cmt.setOption1(c.getString(c.getColumnIndex("option1")));
                mdl_01_qts_cmt.setOption2(c.getString(c.getColumnIndex("option2")));
                mdl_01_qts_cmt.setOption3(c.getString(c.getColumnIndex("option3")));
                mdl_01_qts_cmt.setOption4(c.getString(c.getColumnIndex("option4")));
                mdl_01_qts_cmt.setOption5(c.getString(c.getColumnIndex("option5")));
                // answer_nr is read with getInt, matching its INTEGER column; the other columns
                // are TEXT and read with getString.
                mdl_01_qts_cmt.setAnswerNr(c.getInt(c.getColumnIndex("answer_nr")));
                mdl_01_qts_cmt.setCmt(c.getString(c.getColumnIndex("cmt")));
                questionList.add(mdl_01_qts_cmt);
            } while (c.moveToNext());
        }

        // The cursor is closed before returning, but the open database is not.
        c.close();
        return questionList;

    }

} // :: cf88_qts_cmt__t03_c06
