/*
 * Seeds three quiz questions into a dedicated SQLite database and returns them as model objects.
 * On first access, onCreate creates the quiz_questions table and calls fillQuestionsTable, which
 * builds each Mdl_01_qts_cmt and passes it to addQuestion for insertion through the db field set
 * in onCreate. onUpgrade drops the table and repeats that sequence. getAllQuestions opens the
 * database, which triggers any pending creation, and rebuilds one model per row by looking each
 * column up by name.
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

public class cf88_qts_cmt__t04_c02 extends SQLiteOpenHelper
{
    private SQLiteDatabase db;

    // PAREMETROS ------------------------------------------------------------------------------------------------------
    private static final String DATABASE_NAME = "cf88_qts_cmt__t04_c02";
    /**
     * Raising this above the version stored in an existing file sends that file through onUpgrade,
     * which replaces all three rows with a fresh seed.
     */
    private static final int DATABASE_VERSION = 1;

    public cf88_qts_cmt__t04_c02(Context context) {
        super(   context,        DATABASE_NAME,         null,     DATABASE_VERSION  );
    } // :: cf88_qts_cmt__t04_c02

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // fillQuestionsTable reaches the database only through this field, so this assignment has
        // to come before it.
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

        // The framework wraps onCreate in a transaction, so the table and all three inserts are
        // committed together; if an insert throws, the creation is rolled back.
        db.execSQL(sql);
        fillQuestionsTable();
    } // :: onCreate

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping first means the recreated table starts empty, so the reseed leaves exactly
        // three rows rather than adding to the old ones.
        db.execSQL("DROP TABLE IF EXISTS quiz_questions");
        onCreate(db);
    } // :: onUpgrade

    // PREENCHER A TABELA COM AS QUESTÕES -----------------------------------------------------------------------------
    private void fillQuestionsTable()
    {
        Mdl_01_qts_cmt mdl_01_qts_cmt;

        // The arguments fill banca, question, option1 to option5, answer_nr and cmt in that order.
        // This question uses all five option texts and stores answer_nr 2.
        mdl_01_qts_cmt = new Mdl_01_qts_cmt("CESPE - DPE (PE) - Defensor Público 2018",
                "A Constituição Federal de 1988 elenca como atribuição do presidente da República"
                , "a) dispor, por decreto, sobre o funcionamento da administração pública federal, ainda que isso implique aumento de despesa.", "b) conceder indulto e comutação de penas.", "c) autorizar empréstimos contraídos pela União no exterior.", "d) celebrar e referendar acordos internacionais, na condição de chefe de Estado.", "e) celebrar a paz, com referendo do Senado Federal."
                , 2, "Art. 84º Compete privativamente ao Presidente da República:\n" +
                "\n" +
                "XII - conceder indulto e comutar penas, com audiência, se necessário, dos órgãos instituídos em lei;")
        ;

        // One local variable is reused for each question; this works because addQuestion copies
        // the values into the row before the variable is reassigned.
        addQuestion(mdl_01_qts_cmt);

        mdl_01_qts_cmt = new Mdl_01_qts_cmt("FCC - ALESE - Técnico Legislativo 2018",
                "A Constituição Federal atribui ao Presidente da República competência privativa para"
                , "a) exercer, com o auxílio dos Ministros do Supremo Tribunal Federal, a direção superior da Administração federal.", "b) vetar propostas de emendas à Constituição, total ou parcialmente.", "c) sancionar, promulgar e fazer publicar as leis, bem como expedir decretos e regulamentos para sua fiel execução.", "d) permitir, nos casos previstos em lei ordinária, que forças estrangeiras transitem pelo território nacional ou nele permaneçam temporariamente.", "e) celebrar tratados, convenções e atos internacionais, sujeitos a referendo do Senado Federal."
                , 3, "Art. 84º Compete privativamente ao Presidente da República:\n" +
                "\n" +
                "IV - sancionar, promulgar e fazer publicar as leis, bem como expedir decretos e regulamentos para sua fiel execução;")
        ;
        // This is the second insert. On a newly created table, AUTOINCREMENT gives these rows _id
        // 1, 2 and 3 in call order.
        addQuestion(mdl_01_qts_cmt);

        mdl_01_qts_cmt = new Mdl_01_qts_cmt("VUNESP - CODEN (SP) - Advogado 2021",
                "A respeito da intervenção federal, assinale a alternativa correta, com base na Constituição Federal."
                , "a) Não se admite a intervenção da União em Município localizado em Território Federal.", "b) É de competência privativa do Presidente da República a decretação e execução da intervenção federal.", "c) Sempre será necessária a nomeação de interventor em caso de intervenção federal.", "d) É admitida a decretação de intervenção federal por tempo indeterminado.", "e) Cessados os motivos da intervenção, as autoridades afastadas estarão impedidas de retornar aos seus cargos."
                , 2, "Art. 84º Compete privativamente ao Presidente da República:\n" +
                "\n" +
                "X - decretar e executar a intervenção federal;")
        ;
        // The third and last row is inserted here, so getAllQuestions on a fresh file returns
        // three models.
        addQuestion(mdl_01_qts_cmt);
        
    }

    /**
     * Every field is copied under its exact column name from CREATE TABLE, because ContentValues
     * keys become the INSERT column names. _id is omitted so that SQLite assigns it.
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
        // This opens the helper's database, creating and seeding it on first use, and stores the
        // result in db.
        db = getReadableDatabase();
        // There is no ORDER BY, so the list order is whatever SQLite returns rather than a
        // guaranteed insertion order.
        Cursor c = db.rawQuery("SELECT * FROM quiz_questions", null);

        // An empty table makes moveToFirst false, which skips the loop and yields an empty list.
        // Otherwise each pass turns one row into one model until moveToNext runs past the end.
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
                // getColumnIndex returns -1 for a name that is not in the result, so these names
                // must track the CREATE TABLE columns.
                mdl_01_qts_cmt.setAnswerNr(c.getInt(c.getColumnIndex("answer_nr")));
                mdl_01_qts_cmt.setCmt(c.getString(c.getColumnIndex("cmt")));
                questionList.add(mdl_01_qts_cmt);
            } while (c.moveToNext());
        }

        // The cursor is released here, while the database opened above remains held in the db
        // field.
        c.close();
        return questionList;

    }

} // :: cf88_qts_cmt__t04_c02
