/*
 * Stores a fixed set of ten true/false exam items in its own SQLite file and returns them as
 * Modelo_Quiz objects. The Android helper calls onCreate the first time the file is opened, which
 * builds the question table and fills it through addQuestions and addQuestion. onUpgrade drops the
 * table and rebuilds it when the stored version is lower than DATABASE_VERSION. rowCount and
 * getAllQuestions open the database through the helper, so either one can be the call that
 * triggers that creation. myDatabase is the shared handle: onCreate and getAllQuestions set it,
 * and addQuestion writes through it.
 */
package midenia.online.cf88.cf88_quiz.cf88_db_quiz;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import midenia.online.modelos.modelo_quiz.Modelo_Quiz;

public class cf88_Quiz10 extends SQLiteOpenHelper
{

    /**
     * Handle that addQuestion inserts through. It stays null until onCreate or getAllQuestions
     * assigns it, so addQuestion needs one of those to have run first.
     */
    private SQLiteDatabase myDatabase;

    //VERSION OF THE DATABASE
    private static final int DATABASE_VERSION = 4;
    //NAME OF THE DATABASE
    private static final String DATABASE_NAME = "cf88_Quiz10";

    //NAME OF TABLE
    private static final String TABLE_QUESTION = "question";

    //ID FIELD
    private static final String KEY_ID = "id";
    //BANCA FIELD
    private static final String KEY_BANCA = "banca";
    //QUESTION FIELD
    private static final String KEY_QUESION = "question";
    //ANSWER FIELD
    private static final String KEY_ANSWER = "answer";
    //OPTION A FIELD
    private static final String KEY_OPTA = "opta";
    //OPTION B FIELD
    private static final String KEY_OPTB = "optb";

    public cf88_Quiz10(Context context)
    {
        // Hands DATABASE_VERSION (4) to the helper. A device that stored a lower version gets
        // onUpgrade on its next open, so a change to addQuestions reaches existing installs only
        // when this number is raised. A number lower than the stored one hits the helper's default
        // downgrade handling, which throws.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * The helper calls this on first open, and onUpgrade calls it again. The handle must be stored
     * before addQuestions runs, because addQuestion reads myDatabase and takes no database
     * parameter.
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        //KEEP THE DATABASE FOR addQuestion
        this.myDatabase = db;

        //CREATE THE TABLE AND FILL IT WITH THE QUESTIONS
        myDatabase.execSQL( "CREATE TABLE IF NOT EXISTS " + TABLE_QUESTION + " ( " + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_BANCA + " TEXT, " + KEY_QUESION + " TEXT, " + KEY_ANSWER + " TEXT, " + KEY_OPTA + " TEXT, " + KEY_OPTB + " TEXT )" );
        // Appends the ten items below, and SQLite assigns each id. Because the CREATE uses IF NOT
        // EXISTS, running this against a table that still held rows would add a second copy of all
        // ten; onUpgrade avoids that by dropping the table first.
        addQuestions();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // Every stored row is discarded, whatever oldVersion was, and the table is seeded fresh
        // through onCreate. No old data is carried over.
        db.execSQL( "DROP TABLE IF EXISTS " + TABLE_QUESTION );

        // Create tables again
        onCreate( db );
    }

    //GET ROW COUNT
    public int rowCount()
    {
        // Fetches every row and takes the cursor's size, so an empty table gives 0. On a fresh
        // install the result is 10, because opening the database below first runs onCreate.
        int row = 0;

        String selectQuery = "SELECT  * FROM " + TABLE_QUESTION;
        // Creates or upgrades the file if needed. The helper keeps the opened database, so later
        // opens reuse it.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery( selectQuery, null );

        row = cursor.getCount();
        // Closing is safe at this point because the count has already been copied into row.
        cursor.close();

        return row;
    }

    //GET ALL QUESTION FROM SQLite DATABASE
    @SuppressLint("Recycle")
    public List<Modelo_Quiz> getAllQuestions()
    {
        // An empty table yields this empty list, never null.
        List<Modelo_Quiz> quizList = new ArrayList<>();

        // There is no ORDER BY, so the list follows whatever order SQLite scans the table in.
        String selectQuery = "SELECT  * FROM " + TABLE_QUESTION;
        // Replaces the handle that onCreate stored with the helper's open database. After this
        // call, addQuestion also has a handle to insert through.
        myDatabase = this.getReadableDatabase();
        Cursor cursor = myDatabase.rawQuery( selectQuery, null );

        // moveToFirst is false when there are no rows. The do-while reads a row before advancing,
        // so it must only start once a first row is known to exist.
        if ( cursor.moveToFirst() )
        {

            do
            {
                Modelo_Quiz quiz = new Modelo_Quiz();
                // The indexes follow the CREATE TABLE order (0 id, 1 banca, 2 question, 3 answer,
                // 4 opta, 5 optb), because SELECT * returns columns in definition order.
                // Reordering the table's columns would feed values to the wrong setters.
                quiz.setId( cursor.getInt( 0 ) );
                quiz.setBANCA( cursor.getString( 1 ) );
                quiz.setQUESTION( cursor.getString( 2 ) );
                quiz.setANSWER( cursor.getString( 3 ) );
                quiz.setOptionA( cursor.getString( 4 ) );
                quiz.setOptionB( cursor.getString( 5 ) );

                quizList.add( quiz );

            } while ( cursor.moveToNext() );
        }

        cursor.close();
        return quizList;
    }

    //QUESTIONS
    private void addQuestions()
    {

        // Each item passes an exam label, the statement, and three short strings. The first two
        // are always certo and errado, and the third differs per item. Where a statement has an
        // instruction, a blank line (\n\n) separates it from the claim to judge.
        Modelo_Quiz q1 = new Modelo_Quiz
                (
                        "Quadrix - CRM (DF) - Serviço Administrativo 2018",
                        "Julgue o item seguinte a respeito do princípio da igualdade na Constituição Federal de 1988 (CF).\n\n" +
                                "Os direitos fundamentais cujo exercício demande regulamentação pela legislação infraconstitucional não possuem eficácia ou aplicação imediatas.",
                        "certo",
                        "errado",
                        "errado"
                );
        addQuestion( q1 );

        Modelo_Quiz q2 = new Modelo_Quiz
                (
                        "Quadrix - CRM (DF) - Serviço Administrativo 2018",
                        "Julgue o item seguinte a respeito do princípio da igualdade na Constituição Federal de 1988 (CF).\n\n" +
                                "A relatividade é uma característica dos direitos fundamentais, que, na medida em que podem colidir entre si, demandam necessária harmonização que viabilize sua convivência, sem que, contudo, se sacrifique qualquer deles.",
                        "certo",
                        "errado",
                        "certo"
                );
        addQuestion( q2 );

        Modelo_Quiz q3 = new Modelo_Quiz
                (
                        "CESPE - ABIN - Oficial Técnico de Inteligência 2017",
                        "A respeito do Poder Executivo, julgue o seguinte item.\n\n" +
                                "Conforme o entendimento do Supremo Tribunal Federal, a Constituição Federal de 1988 autoriza a concessão de indulto, pelo presidente da República, a pessoas condenadas pela prática de crimes hediondos.",
                        "certo",
                        "errado",
                        "errado"
                );
        addQuestion( q3 );

        Modelo_Quiz q4 = new Modelo_Quiz
                (
                        "Quadrix - CRM (DF) - Assistente Administrativo 2018",
                        "Julgue o item seguinte a respeito do princípio da igualdade na Constituição Federal de 1988 (CF).\n\n" +
                                "O princípio da igualdade encerra função limitadora que se dirige contra o legislador, a autoridade pública e o particular, impedindo-lhes de criar, adotar ou admitir distinções arbitrárias.",
                        "certo",
                        "errado",
                        "certo"
                );
        addQuestion( q4 );

        Modelo_Quiz q5 = new Modelo_Quiz
                (
                        "CESPE - ABIN - Oficial de Inteligência 2018",
                        "A respeito da evolução do sistema partidário brasileiro, julgue o item a seguir.\n\n" +
                                "Uma das características do sistema partidário desenvolvido na vigência da Constituição Federal de 1988 é a tendência ao aumento do número de partidos com representantes na Câmara dos Deputados e no Senado Federal.",
                        "certo",
                        "errado",
                        "certo"
                );
        addQuestion( q5 );

        Modelo_Quiz q6 = new Modelo_Quiz
                (
                        "CESPE - TCE (PE) - Analista de Gestão 2017",
                        "A respeito de processo legislativo, julgue o item a seguir.\n\n" +
                                "Comissão do Senado Federal poderá propor emenda à Constituição, mas tal emenda, mesmo após discussão e votação em dois turnos em cada casa do Congresso Nacional, não poderá ser promulgada na vigência de intervenção federal.",
                        "certo",
                        "errado",
                        "errado"
                );
        addQuestion( q6 );

        Modelo_Quiz q7 = new Modelo_Quiz
                (
                        "CESPE - ABIN - Oficial Técnico de Inteligência 2018",
                        "A respeito do Poder Executivo, julgue o seguinte item.\n\n" +
                                "Nos termos da Constituição Federal de 1988, cabe ao Conselho da República, órgão superior de consulta do presidente da República, pronunciar-se sobre intervenção federal, estado de sítio e estado de defesa, bem como sobre questões relevantes para a estabilidade das instituições democráticas.",
                        "certo",
                        "errado",
                        "certo"
                );
        addQuestion( q7 );

        Modelo_Quiz q8 = new Modelo_Quiz
                (
                        "MPE (SC) - Promotor de Justiça 2018",
                        "A Constituição Federal houve por limitar o poder de tributar da União, dos Estados, do Distrito Federal e dos Municípios, vedando, dentre outras hipóteses, a exigência ou o aumento de tributo sem prévia previsão legislativa, bem como a cobrança de tributos em relação a fatos geradores ocorridos antes do início da vigência da lei que os houver instituído ou aumentado.",
                        "certo",
                        "errado",
                        "certo"
                );
        // This item and the next carry no separate instruction, so their text has no blank line.
        addQuestion( q8 );

        Modelo_Quiz q9 = new Modelo_Quiz
                (
                        "MPE (SC) - Promotor de Justiça 2018",
                        "Quanto à política urbana, dispôs a Constituição Federal que o instrumento básico da política de desenvolvimento e de expansão urbana é o plano diretor, que será obrigatório para cidades com mais de vinte mil habitantes.",
                        "certo",
                        "errado",
                        "certo"
                );
        addQuestion( q9 );

        Modelo_Quiz q10 = new Modelo_Quiz
                (
                        "Quadrix - CRM (DF) - Serviço Administrativo 2018",
                        "Julgue o item seguinte a respeito do princípio da igualdade na Constituição Federal de 1988 (CF).\n\n" +
                                "Os direitos fundamentais de terceira geração guardam relação com os chamados direitos difusos, de que são exemplo um meio ambiente saudável e a paz.",
                        "certo",
                        "errado",
                        "certo"
                );
        // This is the last of ten inserts, which is why a freshly created table holds exactly 10
        // rows.
        addQuestion( q10 );
    }
    /**
     * Copies the five text fields into one row. The model's id is never put, so SQLite assigns a
     * new id and any id already on the model is ignored.
     */
    public void addQuestion(Modelo_Quiz model)
    {
        ContentValues values = new ContentValues();
        // Each key must match a column name in the CREATE TABLE statement. An unknown key makes
        // the insert fail.
        values.put( KEY_BANCA, model.getBANCA() );
        values.put( KEY_QUESION, model.getQUESTION() );
        values.put( KEY_ANSWER, model.getANSWER() );
        values.put( KEY_OPTA, model.getOptionA() );
        values.put( KEY_OPTB, model.getOptionB() );

        // values is never empty, so the null-column argument plays no part. insert returns the new
        // row id, or -1 on error, and this method drops that result, so the caller learns nothing
        // about whether the row was written.
        myDatabase.insert( TABLE_QUESTION, null, values );
    }
}
