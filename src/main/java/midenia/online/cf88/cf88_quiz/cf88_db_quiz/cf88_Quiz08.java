/*
 * Stores a fixed set of true/false quiz items in a private SQLite database and returns them as
 * Modelo_Quiz objects. The SQLiteOpenHelper lifecycle drives it: on a device without the file, the
 * first getWritableDatabase or getReadableDatabase call runs onCreate, which builds the question
 * table and seeds ten items through addQuestions and addQuestion. The myDatabase field is shared
 * state: onCreate and getAllQuestions set it, and addQuestion writes through it, so addQuestion
 * works only after one of those two has run. rowCount and getAllQuestions each read the whole
 * table.
 */
package midenia.online.cf88.cf88_quiz.cf88_db_quiz;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import midenia.online.modelos.modelo_quiz.Modelo_Quiz;

public class cf88_Quiz08 extends SQLiteOpenHelper {

    /**
     * Column names. Their order in the CREATE TABLE statement fixes the positions 0 to 5 that
     * getAllQuestions reads, so moving a column there needs the same change in the cursor reads.
     */
    private static final String KEY_ID = "id";
    private static final String KEY_BANCA ="banca";
    private static final String KEY_QUESION = "question";
    private static final String KEY_ANSWER = "answer";
    private static final String KEY_OPTA = "opta";
    private static final String KEY_OPTB = "optb";
    /**
     * Each quiz helper class uses its own database file name, which lets this class and
     * cf88_Quiz09 both use the table name "question" without clashing.
     */
    private static final  String DATABASE_NAME = "cf88_Quiz08";
    private static final String TABLE_QUESTION = "question";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on devices that hold an older
     * file, which drops and reseeds the table. A lower value than the stored version makes opening
     * fail, because the default downgrade handling throws.
     */
    private static final int DATABASE_VERSION = 3;

    /**
     * Handle used by addQuestion for inserts. If neither onCreate nor getAllQuestions has run on
     * this instance, it is still null and addQuestion throws a NullPointerException.
     */
    private SQLiteDatabase myDatabase;

    /**
     * Only records the name and version. No file is opened or created until one of the
     * get...Database calls.
     */
    public cf88_Quiz08(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Must be assigned before addQuestions runs, because addQuestion inserts through this
        // field and not through the db parameter.
        myDatabase = db;
        // Columns come out as id, banca, question, answer, opta, optb. On a new table,
        // AUTOINCREMENT gives the seeded rows ids 1 to 10 in insertion order.
        String CREATE_QUESTION_TABLE = "CREATE TABLE IF NOT EXISTS "+TABLE_QUESTION+ " ( "+KEY_ID+ " INTEGER PRIMARY KEY AUTOINCREMENT, "+ KEY_BANCA+
                " TEXT, "+KEY_QUESION+" TEXT, "+ KEY_ANSWER +" TEXT, "+KEY_OPTA+" TEXT, "+KEY_OPTB+" TEXT )";
        db.execSQL(CREATE_QUESTION_TABLE);
        // SQLiteOpenHelper runs onCreate inside its own transaction, so on a fresh file the ten
        // inserts are committed together with the table.
        addQuestions();
    }

    /**
     * Any upward version change discards every row, including rows added later through
     * addQuestion, and reseeds the same ten items. oldVersion and newVersion are not consulted.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop table if exists
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUESTION);
        // Create tables again
        onCreate(db);
    }

    /**
     * Counts rows by loading the full SELECT * result and asking the cursor for its size. Opening
     * the writable database can itself trigger onCreate or onUpgrade, so on a fresh install the
     * first call returns 10.
     */
    public int rowCount()
    {
        int row=0;
        String selectQuery = "SELECT  * FROM " + TABLE_QUESTION;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery,null);
        row= cursor.getCount();
        cursor.close();
        return row;
    }

    /**
     * Builds one Modelo_Quiz per row in table order and reads columns by position. An empty table
     * yields an empty list, not null.
     */
    public List<Modelo_Quiz> getAllQuestions() {
        List<Modelo_Quiz> quesList = new ArrayList<Modelo_Quiz>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_QUESTION;

        // Also replaces the shared handle. This is what lets a later addQuestion call work when
        // onCreate did not run on this instance.
        myDatabase = this.getReadableDatabase();
        Cursor cursor = myDatabase.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Modelo_Quiz quest = new Modelo_Quiz();
                // Positions 0 to 5 rely on SELECT * returning the columns in CREATE TABLE order.
                quest.setId(cursor.getInt(0));
                quest.setBANCA(cursor.getString(1));
                quest.setQUESTION(cursor.getString(2));
                quest.setANSWER(cursor.getString(3));
                quest.setOptionA(cursor.getString(4));
                quest.setOptionB(cursor.getString(5));

                // Adding question to list
                quesList.add(quest);
            } while (cursor.moveToNext());
        }

        cursor.close();
        // return quest list
        return quesList;
    }

    /**
     * Seeds ten items. Each passes the exam source, the statement text and three short strings to
     * the Modelo_Quiz constructor. What gets stored is whatever that object's getters return in
     * addQuestion.
     */
    private void addQuestions()
    {
        //MPE (SC) - Promotor de Justiça 2018
        Modelo_Quiz q001 = new Modelo_Quiz("MPE (SC) - Promotor de Justiça 2018","O poder constituinte derivado pode ser definido como o poder de " +
                "modificar a Constituição Federal e, também, de elaborar Constituições estaduais. Esse poder é criado pelo poder constituinte originário, " +
                "está previsto e regulado no texto da própria Constituição, conhece limitações constitucionais expressas e implícitas e, por isso, " +
                "é passível de controle de constitucionalidade.","certo","errado","certo");
        // Called here only from onCreate, so myDatabase is already the database being created.
        this.addQuestion(q001);

        //CESPE - CGM de João Pessoa (PB) - Técnico Municipal de Controle Interno 2018
        Modelo_Quiz q002 = new Modelo_Quiz("CESPE - CGM de João Pessoa (PB) - Técnico Municipal de Controle Interno 2018",
                "Acerca dos princípios, fundamentos e objetivos da Constituição Federal de 1988 (CF), julgue o item a seguir.\n" +
                "\n" +
                "Erradicar a pobreza e a marginalização e reduzir as desigualdades sociais e regionais constituem objetivos da República Federativa do Brasil expressos na CF.",
                "certo","errado","certo");
        this.addQuestion(q002);


        //CESPE - STM -  Cargos de Nível Superior 2018
        Modelo_Quiz q003 = new Modelo_Quiz("CESPE - STM -  Cargos de Nível Superior 2018",
                "Em relação aos direitos e garantias fundamentais e ao Poder Judiciário, julgue o item a seguir.\n" +
                "\n" +
                "A Constituição Federal de 1988 prevê de maneira expressa que os crimes militares contra a vida, culposos e dolosos, sejam julgados pelo tribunal do júri específico da justiça castrense.",
                "certo","errado","errado");
        this.addQuestion(q003);


        //CESPE - STJ - Conhecimentos Básicos 2018
        Modelo_Quiz q004 = new Modelo_Quiz("CESPE - STJ - Conhecimentos Básicos 2018",
                "A respeito do que dispõe a Constituição Federal de 1988 (CF) sobre o regime jurídico da administração pública e o Poder Judiciário, julgue o item seguinte.\n" +
                "\n" +
                "As funções de confiança devem ser exercidas exclusivamente por servidores ocupantes de cargo efetivo e se destinam apenas às atribuições de direção, chefia e assessoramento.",
                "certo","errado","certo");
        this.addQuestion(q004);


        //CESPE - EMAP - Conhecimentos Básicos 2018
        Modelo_Quiz q005 = new Modelo_Quiz("CESPE - EMAP - Conhecimentos Básicos 2018",
                "No que se refere à organização dos poderes, julgue o item que segue.\n" +
                "\n" +
                "A Constituição Federal de 1988 prevê que atos do presidente da República contra probidade na administração são crimes de responsabilidade.",
                "certo","errado","certo");
        this.addQuestion(q005);

        //CESPE - ABIN - Oficial de Inteligência 2018
        Modelo_Quiz q006 = new Modelo_Quiz("CESPE - ABIN - Oficial de Inteligência 2018",
                "Com relação à defesa do Estado e das instituições democráticas, julgue o item que se segue.\n" +
                "\n" +
                "A exclusividade atribuída pela Constituição Federal de 1988 à Polícia Federal para o exercício das funções de polícia judiciária da União impede a realização de atividade de investigação criminal pelo Ministério Público.",
                "certo","errado","errado");
        this.addQuestion(q006);


        //MPE (SC) - Promotor de Justiça 2018
        Modelo_Quiz q007 = new Modelo_Quiz("MPE (SC) - Promotor de Justiça 2018","Segundo o artigo 156, III, da " +
                "Constituição Federal, compete exclusivamente aos Municípios instituir impostos sobre serviços de " +
                "qualquer natureza.","certo","errado","errado");
        this.addQuestion(q007);


        //CESPE - EBSERH -  Conhecimentos Básicos 2018
        Modelo_Quiz q008 = new Modelo_Quiz("CESPE - EBSERH -  Conhecimentos Básicos 2018",
                "Julgue o item a seguir à luz do que dispõe a Constituição Federal de 1988 sobre o Sistema Único de Saúde (SUS).\n" +
                "\n" +
                "As atividades em saúde no Brasil, sejam elas desenvolvidas pelo poder público ou pelas instituições privadas de saúde, são regulamentadas pela mesma lei.",
                "certo","errado","certo");
        this.addQuestion(q008);


        //CESPE - EBSERH -  Conhecimentos Básicos 2018
        Modelo_Quiz q009 = new Modelo_Quiz("CESPE - EBSERH -  Conhecimentos Básicos 2018",
                "Julgue o item seguinte, a respeito da ordem social prevista na Constituição Federal de 1988. Nesse " +
                        "sentido, considere que a sigla SUS, sempre que empregada, se refere ao Sistema Único de Saúde.\n" +
                "\n" +
                "A iniciativa privada participa direta ou indiretamente do SUS, mas sempre de forma complementar, " +
                "podendo inclusive utilizar-se de capital estrangeiro na assistência à saúde.",
                "certo","errado","certo");
        this.addQuestion(q009);


        //CESPE - EBSERH - Pedagogo 2018
        Modelo_Quiz q010 = new Modelo_Quiz("CESPE - EBSERH - Pedagogo 2018",
                "O termo qualidade é um conceito plural, complexo e polissêmico que pode ser analisado sob diversas perspectivas. " +
                        "No cenário educacional, esse termo tem ganhado espaço principalmente a partir das perspectivas de avaliação adotadas nos últimos anos.\n" +
                        "\n" +
                        "Acerca desse assunto, julgue o item que se segue.\n" +
                        "\n" +
                        "Conforme a Constituição Federal de 1988, o tema qualidade da educação constitui um dos princípios basilares do ensino e está associado à avaliação educacional.",
                "certo","errado","certo");
        this.addQuestion(q010);
    }

    /**
     * Copies five getter values into the matching columns. The id is left out so SQLite assigns
     * the next one. The insert goes through myDatabase, so onCreate or getAllQuestions must have
     * set that field first.
     */
    public void addQuestion(Modelo_Quiz quiz)
    {
        ContentValues values = new ContentValues();
        values.put(KEY_BANCA,quiz.getBANCA());
        values.put(KEY_QUESION,quiz.getQUESTION());
        values.put(KEY_ANSWER,quiz.getANSWER());
        values.put(KEY_OPTA,quiz.getOptionA());
        values.put(KEY_OPTB,quiz.getOptionB());
        // Inserting Row
        myDatabase.insert(TABLE_QUESTION, null, values);
    }

}
