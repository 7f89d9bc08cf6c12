/*
 * Stores six bundled right-or-wrong quiz questions in a private SQLite database and returns them
 * as Mdl_Quiz_Cmt01 objects. Each question carries its source exam, a statement, two options, a
 * commentary quoting a constitutional article and the correct option number. The helper base class
 * calls onCreate the first time the database is opened; onCreate builds quiz_questions and seeds
 * it through fillQuestionsTable and addQuestion. onUpgrade drops and rebuilds the table.
 * getAllQuestions opens the database, which triggers that creation when needed, then reads every
 * row back; the db field is the connection onCreate shares with addQuestion.
 */
package midenia.online.cf88.cf88_cmt_quiz.cf88_db_cmt_quiz;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import midenia.online.modelos.mdl_quiz_cmt.Mdl_Quiz_Cmt01;

public class cf88_cmt_quiz_t04_c03 extends SQLiteOpenHelper
{
    /**
     * Used as the database file name, so this helper keeps its rows in a file of its own.
     */
    private static final String DATABASE_NAME = "cf88_cmt_quiz_t04_c03";
    /**
     * A device holding the database at a lower version, for example 1, gets onUpgrade on the next
     * open, which discards the stored rows and reseeds them; raising this number is what makes
     * edited seed data reach existing installs.
     */
    private static final int DATABASE_VERSION = 2;
    /**
     * Holds the connection that addQuestion writes through; it stays null until onCreate or
     * getAllQuestions assigns it.
     */
    private SQLiteDatabase db;

    public cf88_cmt_quiz_t04_c03(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // Must be assigned before fillQuestionsTable, because addQuestion inserts through this
        // field rather than through a parameter; without it the first insert on a fresh install
        // would hit a null reference.
        this.db = db;

        // SQLite generates _id, and getAllQuestions never reads it back; the other six column
        // names must match the keys used in addQuestion and getAllQuestions exactly.
        final String SQL_CREATE_QUESTIONS_TABLE = "CREATE TABLE " +
                "quiz_questions" + " ( " +
                "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, " +

                "banca" + " TEXT, " +
                "question" + " TEXT, " +

                "option1" + " TEXT, " +
                "option2" + " TEXT, " +
                "cmt" + " TEXT, " +
                "answer_nr" + " INTEGER" + ")";

        db.execSQL(SQL_CREATE_QUESTIONS_TABLE);
        // Seeding happens only here, so reopening an existing database at the same version does
        // not insert the questions a second time.
        fillQuestionsTable();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS lets this succeed even when the table is missing; onCreate then recreates and
        // reseeds it, so any row not in the seed list is lost on upgrade.
        db.execSQL("DROP TABLE IF EXISTS " + "quiz_questions");
        onCreate(db);
    }

    /**
     * Builds the questions in a fixed sequence and inserts each one at once, each with the options
     * "Certo" and "Errado" and an answer number of 1 or 2: here three use 2 and three use 1.
     */
    private void fillQuestionsTable()
    {
        Mdl_Quiz_Cmt01 q1 = new Mdl_Quiz_Cmt01("CESPE - STJ -  Conhecimentos Básicos 2018",

                "A respeito do que dispõe a Constituição Federal de 1988 (CF) sobre o regime jurídico da administração pública e o Poder Judiciário, julgue o item seguinte.\n\n" +
                     "É competência exclusiva do Superior Tribunal de Justiça julgar governadores de estado por crimes de responsabilidade."

                , "Certo", "Errado",

                "Art. 105º Compete ao Superior Tribunal de Justiça:\n\n"+
                        "I - processar e julgar, originariamente:\n\n"+
                        "a) nos crimes comuns, os Governadores dos Estados e do Distrito Federal, e, nestes e nos de responsabilidade, os desembargadores dos Tribunais de Justiça dos Estados e do Distrito Federal, os membros dos Tribunais de Contas dos Estados e do Distrito Federal, os dos Tribunais Regionais Federais, dos Tribunais Regionais Eleitorais e do Trabalho, os membros dos Conselhos ou Tribunais de Contas dos Municípios e os do Ministério Público da União que oficiem perante tribunais;"

                , 2);
        addQuestion(q1);


        Mdl_Quiz_Cmt01 q2 = new Mdl_Quiz_Cmt01("CESPE - EMAP - Conhecimentos Básicos 2018",
                "No que se refere à organização dos poderes, julgue o item que segue.\n\n" +
                        "Segundo a Constituição Federal de 1988, o título de bacharel em direito é requisito indispensável ao cargo de ministro do Supremo Tribunal Federal."

                , "Certo", "Errado",

                "Art. 101º O Supremo Tribunal Federal compõe-se de onze Ministros, escolhidos dentre cidadãos com mais de trinta e cinco e menos de sessenta e cinco anos de idade, de notável saber jurídico e reputação ilibada."

                , 2);
        addQuestion(q2);

        Mdl_Quiz_Cmt01 q3 = new Mdl_Quiz_Cmt01( "CESPE - PGE (PE) - Analista Judiciário 2019",
                "Ainda à luz da Constituição Federal de 1988, julgue o item subsecutivo.\n\n" +
                        "São órgãos do Poder Judiciário, entre outros, os tribunais militares, o Tribunal Superior do Trabalho e os juízes eleitorais."

                , "Certo", "Errado",

                "Art. 92º São órgãos do Poder Judiciário:\n\n"+
                        "VI - os Tribunais e Juízes Militares;\n\n"+
                        "II-A - o Tribunal Superior do Trabalho; (Incluído pela Emenda Constitucional nº 92, de 2016)\n\n"+
                        "V - os Tribunais e Juízes Eleitorais;"

                , 1);
        addQuestion(q3);


        Mdl_Quiz_Cmt01 q4 = new Mdl_Quiz_Cmt01("CESPE - STM - Analista Judiciário 2018",
                "Com relação à organização dos poderes e às funções essenciais à justiça, julgue o item a seguir.\n\n" +
                        "De acordo com a Constituição Federal de 1988, o membro do Ministério Público Militar que atuar na primeira instância jurisdicional será processado e julgado por tribunal regional federal quando da prática de crime comum, ressalvada a competência da justiça eleitoral."

                , "Certo", "Errado",

                "Art. 108º Compete aos Tribunais Regionais Federais:\n\n"+
                        "I - processar e julgar, originariamente:\n\n"+
                        "a) os juízes federais da área de sua jurisdição, incluídos os da Justiça Militar e da Justiça do Trabalho, nos crimes comuns e de responsabilidade, e os membros do Ministério Público da União, ressalvada a competência da Justiça Eleitoral;"

                , 1);
        addQuestion(q4);



        Mdl_Quiz_Cmt01 q5 = new Mdl_Quiz_Cmt01("CEBRASPE - Policia Federal - Delegado 2021",

                "Com base no disposto na Constituição Federal de 1988 (CF), julgue o item subsequente.\n\n" +
                        "Cumpre ao STF julgar o recurso ordinário de habeas corpus decidido em única instância pelo Tribunal Superior Eleitoral (TSE)."

                , "Certo", "Errado",

                "Art. 102º Compete ao Supremo Tribunal Federal, precipuamente, a guarda da Constituição, cabendo-lhe:\n\n"+
                        "    II - julgar, em recurso ordinário:\n\n"+
                        "a) o habeas corpus, o mandado de segurança, o habeas data e o mandado de injunção decididos em única instância pelos Tribunais Superiores, se denegatória a decisão;"

                , 1);
        addQuestion(q5);


        Mdl_Quiz_Cmt01 q6 = new Mdl_Quiz_Cmt01("CEBRASPE - Policia Federal - Delegado 2021",
                "Com base no disposto na Constituição Federal de 1988 (CF), julgue o item subsequente.\n\n" +
                        "Cabe originariamente ao STF processar e julgar habeas data contra ato de ministro de estado."

                , "Certo", "Errado",

                "Art. 102º Compete ao Supremo Tribunal Federal, precipuamente, a guarda da Constituição, cabendo-lhe:\n\n"+
                        "c) nas infrações penais comuns e nos crimes de responsabilidade, os Ministros de Estado e os Comandantes da Marinha, do Exército e da Aeronáutica, ressalvado o disposto no art. 52, I, os membros dos Tribunais Superiores, os do Tribunal de Contas da União e os chefes de missão diplomática de caráter permanente; (Redação dada pela Emenda Constitucional nº 23, de 1999)\n\n"+
                        "d) o habeas corpus, sendo paciente qualquer das pessoas referidas nas alíneas anteriores; o mandado de segurança e o habeas data contra atos do Presidente da República, das Mesas da Câmara dos Deputados e do Senado Federal, do Tribunal de Contas da União, do Procurador-Geral da República e do próprio Supremo Tribunal Federal;"

                , 2);
        addQuestion(q6);


    }
    /**
     * Copies the model's six getter values into a ContentValues keyed by column name and inserts
     * one row, relying on db having been set by onCreate.
     */
    private void addQuestion(Mdl_Quiz_Cmt01 question) {
        ContentValues cv = new ContentValues();

        cv.put("banca", question.getBanca());
        cv.put("question", question.getQuestion());

        cv.put("option1", question.getOption1());
        cv.put("option2", question.getOption2());
        cv.put("cmt", question.getCmt());
        cv.put("answer_nr", question.getAnswerNr());

        db.insert("quiz_questions", null, cv);
    }

    public List<Mdl_Quiz_Cmt01> getAllQuestions()
    {
        List<Mdl_Quiz_Cmt01> questionList = new ArrayList<>();
        // Opening through the helper runs onCreate or onUpgrade first when needed, so the table is
        // already filled when the query runs; it also replaces whatever db held.
        db = getReadableDatabase();

        // No ORDER BY is given, so the list follows whatever row order SQLite returns.
        Cursor c = db.rawQuery("SELECT * FROM " + "quiz_questions", null);
        // On an empty result moveToFirst returns false, the loop is skipped and an empty list is
        // returned rather than null.
        if (c.moveToFirst())
        {
            do {
                Mdl_Quiz_Cmt01 question = new Mdl_Quiz_Cmt01();

                // Columns are looked up by name on each row; getColumnIndex gives -1 for an
                // unknown name, so these strings must match the CREATE TABLE.
                question.setBanca( c.getString( c.getColumnIndex( "banca") ) );
                question.setQuestion(c.getString(c.getColumnIndex("question")));

                question.setOption1(c.getString(c.getColumnIndex("option1")));
                question.setOption2(c.getString(c.getColumnIndex("option2")));
                question.setCmt(c.getString(c.getColumnIndex("cmt")));
                question.setAnswerNr(c.getInt(c.getColumnIndex("answer_nr")));
                questionList.add(question);
            } while (c.moveToNext());
        }
        // Only the cursor is closed; the connection stays open in db.
        c.close();
        return questionList;
    }
}
