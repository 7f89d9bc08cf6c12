/*
 * Keeps a single seeded quiz question in an on-device SQLite database and returns it as model
 * objects. The first time a database is requested, the framework's helper calls onCreate, which
 * builds the quiz_questions table and seeds it through fillQuestionsTable and addQuestion. If the
 * stored version is lower than DATABASE_VERSION, onUpgrade drops the table and rebuilds it the
 * same way. Both write paths go through the shared db field, so onCreate must assign it before
 * seeding. getAllQuestions reads every row back by looking up each column by name and calling the
 * matching setter.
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

/**
 * The constructor does not create or seed anything; that happens only when a readable or writable
 * database is first requested from this helper.
 */
public class cf88_qts_cmt__t03_c05 extends SQLiteOpenHelper
{
    /**
     * onCreate sets this field so that addQuestion can write through it, and getAllQuestions
     * replaces it with the helper's readable database. It stays null until one of those runs.
     */
    private SQLiteDatabase db;

    // PAREMETROS ------------------------------------------------------------------------------------------------------
    private static final String DATABASE_NAME = "cf88_qts_cmt__t03_c05";
    /**
     * This is compared with the version stored in the database file when it is opened. A file
     * still at version 1 is passed to onUpgrade, which wipes and reseeds the table, so raising
     * this number makes existing files reseed.
     */
    private static final int DATABASE_VERSION = 2;

    public cf88_qts_cmt__t03_c05(Context context) {
        super(   context,        DATABASE_NAME,         null,     DATABASE_VERSION  );
    } // :: cf88_qts_cmt__t03_c05

    /**
     * The framework runs this inside its open transaction, so the table creation and the seeded
     * insert are committed together or not at all.
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // addQuestion writes through this field, not through the parameter, so without this
        // assignment the seeding below would have no database to write to.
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

        // The table must exist before fillQuestionsTable inserts into it.
        db.execSQL(sql);
        fillQuestionsTable();
    } // :: onCreate

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping discards every stored row. onCreate then recreates the table and inserts the
        // seed question again, so an upgrade does not leave duplicate seed rows.
        db.execSQL("DROP TABLE IF EXISTS quiz_questions");
        onCreate(db);
    } // :: onUpgrade

    // PREENCHER A TABELA COM AS QUESTÕES -----------------------------------------------------------------------------
    private void fillQuestionsTable()
    {
        Mdl_01_qts_cmt mdl_01_qts_cmt;

        // The arguments map, in order, to banca, question, the five option texts, answer_nr and
        // cmt. The fifth option text is a row of dashes and is stored like any other option.
        mdl_01_qts_cmt = new Mdl_01_qts_cmt("FUNOESC - Prefeitura de Maravilha (SC) - Advogado 2021",
                "Quanto ao regime jurídico dos Estados, Territórios, Municípios e do Distrito Federal, analise as assertivas abaixo:\n\n" +
                "I. O Distrito Federal não possui prefeito, tampouco vereadores, elegendo-se Governador e Deputados Distritais. Além disso, não possui Constituição Estadual, sendo regulado por Lei Orgânica, votada em dois turnos com interstício mínimo de dez dias entre as votações, e aprovada por dois terços da Câmara Legislativa.\n\n" +
                "II. Os Territórios, caso existentes, poderiam ser subdivididos em Municípios. Além disso, elegeriam quatro deputados federais, mas não elegeriam senadores.\n\n"+
                "III. Os Municípios com mais de duzentos mil habitantes estão sujeitos a eleição para prefeito em dois turnos, caso nenhum candidato obtenha a maioria absoluta dos votos em primeiro turno.\n\n" +
                "IV. O número de deputados estaduais corresponderá ao triplo da representação do Estado na Câmara dos Deputados, e, atingido o número de trinta e oito, será acrescido de tantos quantos forem os Deputados Federais acima de doze.\n\n" +
                "Está correto o que se afirma em:"
                , "a) Apenas II e III.", "b) Apenas III e IV.", "c) Apenas I e II.", "d) Apenas I e IV.", "e) ----------"
                , 3, "Art. 32º O Distrito Federal, vedada sua divisão em Municípios, reger- se-á por lei orgânica, votada em dois turnos com interstício mínimo de dez dias, e aprovada por dois terços da Câmara Legislativa, que a promulgará, atendidos os princípios estabelecidos nesta Constituição.\n\n" +
                "Art. 33º A lei disporá sobre a organização administrativa e judiciária dos Territórios.\n\n" +
                "§ 1º Os Territórios poderão ser divididos em Municípios, aos quais se aplicará, no que couber, o disposto no Capítulo IV deste Título.\n\n" +
                "Art. 29º O Município reger-se-á por lei orgânica, votada em dois turnos, com o interstício mínimo de dez dias, e aprovada por dois terços dos membros da Câmara Municipal, que a promulgará, atendidos os princípios estabelecidos nesta Constituição, na Constituição do respectivo Estado e os seguintes preceitos:\n\n" +
                "II - eleição do Prefeito e do Vice-Prefeito realizada no primeiro domingo de outubro do ano anterior ao término do mandato dos que devam suceder, aplicadas as regras do art. 77, no caso de Municípios com mais de duzentos mil eleitores; (Redação dada pela Emenda Constitucional nº 16, de1997)\n\n" +
                "Art. 77º A eleição do Presidente e do Vice-Presidente da República realizar-se-á, simultaneamente, no primeiro domingo de outubro, em primeiro turno, e no último domingo de outubro, em segundo turno, se houver, do ano anterior ao do término do mandato presidencial vigente. (Redação dada pela Emenda Constitucional nº 16, de 1997)\n\n" +
                "Art. 27º O número de Deputados à Assembléia Legislativa corresponderá ao triplo da representação do Estado na Câmara dos Deputados e, atingido o número de trinta e seis, será acrescido de tantos quantos forem os Deputados Federais acima de doze.")
        ;

        // Only one row is inserted, so on a freshly created file getAllQuestions returns a list of
        // size one.
        addQuestion(mdl_01_qts_cmt);
        
    }

    /**
     * Each getter is copied into the column of the same name. The ContentValues keys become column
     * names in the INSERT, so they must match the CREATE TABLE names exactly.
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
        // _id is not put, so SQLite assigns it through AUTOINCREMENT.
        db.insert("quiz_questions", null, cv);
    }

    // TRAZER TODAS AS QUESTÕES DISPONIVEIS ---------------------------------------------------------------------------
    public List<Mdl_01_qts_cmt> getAllQuestions() {
        List<Mdl_01_qts_cmt> questionList = new ArrayList<>();
        // Opening the database here triggers onCreate or onUpgrade on first use, so the table is
        // seeded before the query below runs. The result also replaces the db field.
        db = getReadableDatabase();
        // SELECT * returns columns in table order, but the loop looks each column up by name, so
        // it does not depend on that order. There is no ORDER BY, so row order is whatever SQLite
        // returns.
        Cursor c = db.rawQuery("SELECT * FROM quiz_questions", null);

        // On an empty result moveToFirst is false, so the do-while body is skipped and an empty
        // list is returned instead of reading from an invalid position.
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
                // getColumnIndex returns -1 for an unknown name, so renaming a column in CREATE
                // TABLE also requires changing these lookups.
                mdl_01_qts_cmt.setAnswerNr(c.getInt(c.getColumnIndex("answer_nr")));
                mdl_01_qts_cmt.setCmt(c.getString(c.getColumnIndex("cmt")));
                questionList.add(mdl_01_qts_cmt);
            } while (c.moveToNext());
        }

        // Only the cursor is closed here; the database stays open in the db field.
        c.close();
        return questionList;

    }

} // :: cf88_qts_cmt__t03_c05
