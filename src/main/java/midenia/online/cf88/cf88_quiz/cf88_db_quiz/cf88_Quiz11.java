/*
 * Keeps ten true/false constitutional-law items in a SQLite file named cf88_Quiz11, separate from
 * cf88_Quiz10's file, although both use the same table layout. The Android helper runs onCreate on
 * first open, which creates the question table and seeds it through addQuestions and addQuestion.
 * If the stored version is lower than DATABASE_VERSION, onUpgrade drops the table and reseeds it.
 * rowCount and getAllQuestions read the table back, and either may be the first open. The
 * myDatabase field links the steps: onCreate and getAllQuestions assign it, and addQuestion
 * inserts through it.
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

public class cf88_Quiz11 extends SQLiteOpenHelper
{

    /**
     * Written to by onCreate and getAllQuestions and read by addQuestion. Until one of those two
     * methods has run it is null, so addQuestion has nothing to insert into.
     */
    private SQLiteDatabase myDatabase;

    //VERSION OF THE DATABASE
    private static final int DATABASE_VERSION = 3;
    //NAME OF THE DATABASE
    private static final String DATABASE_NAME = "cf88_Quiz11";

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

    public cf88_Quiz11(Context context)
    {
        // The version here (3) is tracked separately from cf88_Quiz10's, because each name is its
        // own file. A device holding a lower stored version gets onUpgrade and loses its rows to
        // the reseed. Changing the items in addQuestions reaches existing installs only after this
        // number is raised.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Entered from the helper on first open and from onUpgrade. Storing db in myDatabase before
     * addQuestions is required, since addQuestion inserts through that field.
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        //KEEP THE DATABASE FOR addQuestion
        this.myDatabase = db;

        //CREATE THE TABLE AND FILL IT WITH THE QUESTIONS
        myDatabase.execSQL( "CREATE TABLE IF NOT EXISTS " + TABLE_QUESTION + " ( " + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_BANCA + " TEXT, " + KEY_QUESION + " TEXT, " + KEY_ANSWER + " TEXT, " + KEY_OPTA + " TEXT, " + KEY_OPTB + " TEXT )" );
        // Seeds the table. IF NOT EXISTS means a table that already had rows would gain duplicates
        // here, and onUpgrade prevents that by dropping the table before calling onCreate.
        addQuestions();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // Drops the table whatever oldVersion and newVersion are, so an upgrade always resets the
        // table to exactly the ten items below.
        db.execSQL( "DROP TABLE IF EXISTS " + TABLE_QUESTION );

        // Create tables again
        onCreate( db );
    }

    //GET ROW COUNT
    public int rowCount()
    {
        // Counts rows by loading the whole result and reading its size. An empty table returns 0,
        // and a fresh install returns 10, because the open below runs onCreate first.
        int row = 0;

        String selectQuery = "SELECT  * FROM " + TABLE_QUESTION;
        // A writable open is enough to force creation or upgrade of the file before the query
        // runs.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery( selectQuery, null );

        // The count is copied out before the cursor is closed on the next line.
        row = cursor.getCount();
        cursor.close();

        return row;
    }

    //GET ALL QUESTION FROM SQLite DATABASE
    @SuppressLint("Recycle")
    public List<Modelo_Quiz> getAllQuestions()
    {
        // Returned as is when the table has no rows, so callers get an empty list, not null.
        List<Modelo_Quiz> quizList = new ArrayList<>();

        // Without ORDER BY, the row order is whatever SQLite produces.
        String selectQuery = "SELECT  * FROM " + TABLE_QUESTION;
        // Overwrites myDatabase with the helper's open handle, so a later addQuestion call has a
        // database to insert into even when onCreate did not run in this process.
        myDatabase = this.getReadableDatabase();
        Cursor cursor = myDatabase.rawQuery( selectQuery, null );

        // The do-while reads the current row before moving on. This check makes sure there is a
        // current row, so an empty cursor skips the loop.
        if ( cursor.moveToFirst() )
        {

            do
            {
                Modelo_Quiz quiz = new Modelo_Quiz();
                // The positions 0 to 5 depend on the column order in the CREATE TABLE statement
                // (id, banca, question, answer, opta, optb). Reordering that schema would swap
                // which text lands in which setter.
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

        // Argument order for every item: exam label, statement text, and then three short strings.
        // The first two are fixed as certo and errado, and only the third changes between items.
        // \n\n puts a blank line between the instruction and the claim.
        Modelo_Quiz q1 = new Modelo_Quiz
                (
                        "CESPE - IPHAN - Auxiliar Institucional 2018",
                        "No que diz respeito aos princípios fundamentais previstos na Constituição Federal de 1988, julgue o próximo item.\n\n" +
                                "São princípios da República Federativa do Brasil, dentre outros, a defesa da paz, da igualdade entre estados e da prevalência dos direitos humanos.",
                        "certo",
                        "errado",
                        "certo"
                );
        addQuestion( q1 );

        Modelo_Quiz q2 = new Modelo_Quiz
                (
                        "CESPE - Instituto Rio Branco - Diplomata 2018",
                        "No que tange aos direitos e garantias fundamentais e ao processo legislativo, conforme disposto na Constituição Federal de 1988 (CF), julgue (C ou E) o item subsequente.\n\n" +
                                "Os tratados e convenções internacionais genericamente considerados terão status constitucional se forem aprovados pelo processo legislativo previsto para a votação de emendas à CF.",
                        "certo",
                        "errado",
                        "errado"
                );
        addQuestion( q2 );

        Modelo_Quiz q3 = new Modelo_Quiz
                (
                        "Quadrix - CRM (DF) - Assistente Administrativo 2018",
                        "Julgue o item seguinte a respeito do princípio da igualdade na Constituição Federal de 1988 (CF).\n\n" +
                                "Por força do princípio da isonomia, é admitida a união estável homoafetiva, ainda que com algumas distinções em relação à união estável heteroafetiva, no que diz respeito à meação e à adoção.",
                        "certo",
                        "errado",
                        "errado"
                );
        addQuestion( q3 );

        Modelo_Quiz q4 = new Modelo_Quiz
                (
                        "CESPE - IPHAN - Auxiliar Institucional 2018",
                        "Com relação à organização político-administrativa da República Federativa do Brasil, julgue o item subsecutivo.\n\n" +
                                "Atualmente, não existem territórios federais no Brasil, mas a Constituição Federal de 1988 prevê a possibilidade de serem criados por meio de lei complementar.",
                        "certo",
                        "errado",
                        "certo"
                );
        addQuestion( q4 );

        Modelo_Quiz q5 = new Modelo_Quiz
                (
                        "CESPE - Instituto Rio Branco - Diplomata 2018",
                        "No que tange aos direitos e garantias fundamentais e ao processo legislativo, conforme disposto na Constituição Federal de 1988 (CF), julgue (C ou E) o item subsequente.\n\n" +
                                "A Câmara dos Deputados é a casa onde se devem iniciar todos os projetos de lei de iniciativa do presidente da República, do STF ou de tribunal superior, cabendo ao Senado o papel de casa revisora.",
                        "certo",
                        "errado",
                        "certo"
                );
        addQuestion( q5 );

        // The instruction here is long and the claim comes after the blank line, as in the shorter
        // items.
        Modelo_Quiz q6 = new Modelo_Quiz
                (
                        "CESPE - CGM de João Pessoa (PB) - Auditor Municipal de Controle Interno 2018",
                        "De acordo com o art. 74 da Constituição Federal de 1988 (CF), os Poderes Legislativo, Executivo e Judiciário manterão, de forma integrada, sistema de controle interno com algumas finalidades. Nesse sentido, julgue o item a seguir, a respeito da governança no setor público.\n\n" +
                                "Aos controles internos compete verificar a utilização dos recursos públicos, mas estão dispensados de analisar recursos administrados por entidades de direito privado, como é o caso de parcerias público-privadas, em que há aplicação de recursos públicos e privados.",
                        "certo",
                        "errado",
                        "errado"
                );
        addQuestion( q6 );

        Modelo_Quiz q7 = new Modelo_Quiz
                (
                        "CESPE - EBSERH -  Conhecimentos Básicos 2018",
                        "Julgue o item seguinte, a respeito da ordem social prevista na Constituição Federal de 1988. Nesse sentido, considere que a sigla SUS, sempre que empregada, se refere ao Sistema Único de Saúde.\n\n" +
                                "A execução das ações de vigilância sanitária e de saúde do trabalhador é atribuição do SUS.",
                        "certo",
                        "errado",
                        "certo"
                );
        addQuestion( q7 );

        Modelo_Quiz q8 = new Modelo_Quiz
                (
                        "CESPE - IPHAN - Analista I 2018",
                        "Com base nas disposições legais acerca de patrimônio cultural, julgue o próximo item.\n\n" +
                                "Os estados, o Distrito Federal e os municípios organizam seus respectivos sistemas de cultura a partir das determinações constantes da Constituição Federal de 1988, sendo vedada a criação de leis próprias sobre o assunto por cada um desses entes.",
                        "certo",
                        "errado",
                        "certo"
                );
        addQuestion( q8 );

        Modelo_Quiz q9 = new Modelo_Quiz
                (
                        "CESPE - IPHAN - Técnico I 2018",
                        "Com relação a patrimônio cultural e cidadania, julgue o item seguinte.\n\n" +
                                "A relação entre patrimônio cultural e cidadania passou a ser uma preocupação constante nas políticas oficiais brasileiras a partir da promulgação da Constituição Federal de 1946.",
                        "certo",
                        "errado",
                        "errado"
                );
        addQuestion( q9 );

        Modelo_Quiz q10 = new Modelo_Quiz
                (
                        "CESPE - IPHAN - Técnico I 2018",
                        "Acerca de direitos humanos, direitos de minorias e movimentos sociais urbanos, julgue o item seguinte.\n\n" +
                                "A Constituição Federal de 1988, por possuir expressivo conjunto de normas diretamente relacionado aos direitos sociais, preserva os direitos fundamentais das minorias, como, por exemplo, o direito a terra dos povos indígenas e das comunidades quilombolas.",
                        "certo",
                        "errado",
                        "certo"
                );
        // The tenth insert, so a freshly seeded table holds 10 rows.
        addQuestion( q10 );
    }
    /**
     * Builds one row from the model's five text fields and leaves the id out, so SQLite always
     * picks the id. The method relies on myDatabase already being set by onCreate or
     * getAllQuestions.
     */
    public void addQuestion(Modelo_Quiz model)
    {
        ContentValues values = new ContentValues();
        // Keys use the same constants as the CREATE TABLE statement, so renaming a column constant
        // changes both places together.
        values.put( KEY_BANCA, model.getBANCA() );
        values.put( KEY_QUESION, model.getQUESTION() );
        values.put( KEY_ANSWER, model.getANSWER() );
        values.put( KEY_OPTA, model.getOptionA() );
        values.put( KEY_OPTB, model.getOptionB() );

        // The return value of insert (the new row id, or -1 when the row could not be written) is
        // ignored, and this method returns nothing to report which case happened.
        myDatabase.insert( TABLE_QUESTION, null, values );
    }
}
