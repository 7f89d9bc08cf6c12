/*
 * Stores four bundled right-or-wrong quiz questions about the public prosecution service and
 * public advocacy in its own SQLite database and returns them as Mdl_Quiz_Cmt01 objects. onCreate,
 * called by the helper base class on first open, creates quiz_questions, keeps the connection in
 * db and seeds it through fillQuestionsTable and addQuestion. onUpgrade drops and rebuilds the
 * table. getAllQuestions opens the database, running that creation when needed, and maps every row
 * into a model object.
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

public class cf88_cmt_quiz_t04_c04 extends SQLiteOpenHelper
{
    /**
     * Differs from the other helper's file name, so the two never share tables or rows.
     */
    private static final String DATABASE_NAME = "cf88_cmt_quiz_t04_c04";
    /**
     * A device still at version 1 gets its table dropped and reseeded on the next open.
     */
    private static final int DATABASE_VERSION = 2;
    /**
     * Set in onCreate and again in getAllQuestions; addQuestion depends on it already being set.
     */
    private SQLiteDatabase db;

    public cf88_cmt_quiz_t04_c04(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // Has to come before fillQuestionsTable, since addQuestion inserts through this field.
        this.db = db;

        // The read side uses the same six column names; renaming one here means renaming the
        // matching keys in addQuestion and getAllQuestions.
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
        // Runs only when the table is created, so reopening at the same version does not duplicate
        // the four rows.
        fillQuestionsTable();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Stored rows are discarded, and only the seeded questions come back after onCreate.
        db.execSQL("DROP TABLE IF EXISTS " + "quiz_questions");
        onCreate(db);
    }

    /**
     * Inserts four questions in order, each with options "Certo" and "Errado": two carry answer
     * number 2 and two carry 1.
     */
    private void fillQuestionsTable()
    {
        Mdl_Quiz_Cmt01 q1 = new Mdl_Quiz_Cmt01("CESPE - EBSERH -  Conhecimentos Básicos 2018",

                "A Constituição Federal estabelece que os Procuradores-Gerais nos Estados somente poderão ser destituídos do cargo de chefe da instituição por sentença criminal transitada em julgado, com inafastável observância do contraditório e da ampla defesa. Havendo a destituição, será formada nova lista tríplice dentre integrantes da carreira, seguida de discricionária nomeação pelo Chefe do Poder Executivo, para mandato de dois anos, permitida uma recondução."

                , "Certo", "Errado",

                "Art. 128º O Ministério Público abrange:\n\n"+
                        "II - os Ministérios Públicos dos Estados.\n\n"+
                        "§ 4º Os Procuradores-Gerais nos Estados e no Distrito Federal e Territórios poderão ser destituídos por deliberação da maioria absoluta do Poder Legislativo, na forma da lei complementar respectiva."

                , 2);
        addQuestion(q1);


        Mdl_Quiz_Cmt01 q2 = new Mdl_Quiz_Cmt01("MPE (SC) - Promotor de Justiça 2018",
                "Dentre as vedações previstas pela Constituição Federal aos membros do Ministério Público, encontram-se a proibição do exercício de atividade político-partidária e do exercício de qualquer outra função pública, ainda que o membro se encontre em disponibilidade."

                , "Certo", "Errado",

                "Art. 128º O Ministério Público abrange:\n\n"+
                        "II - as seguintes vedações:\n\n"+
                        "d) exercer, ainda que em disponibilidade, qualquer outra função pública, salvo uma de magistério;\n\n"+
                        "e) exercer atividade político-partidária; (Redação dada pela Emenda Constitucional nº 45, de 2004)"

                , 2);
        addQuestion(q2);


        Mdl_Quiz_Cmt01 q3 = new Mdl_Quiz_Cmt01( "CESPE - PGE (PE) - Recursos Humanos 2019",
                "Ainda à luz da Constituição Federal de 1988, julgue o item subsecutivo.\n\n" +
                        "A representação judicial e a consultoria jurídica dos estados são exercidas pelos procuradores estaduais, que são membros da advocacia pública."

                , "Certo", "Errado",

                "Art. 132º Os Procuradores dos Estados e do Distrito Federal, organizados em carreira, na qual o ingresso dependerá de concurso público de provas e títulos, com a participação da Ordem dos Advogados do Brasil em todas as suas fases, exercerão a representação judicial e a consultoria jurídica das respectivas unidades federadas. (Redação dada pela Emenda Constitucional nº 19, de 1998)"

                , 1);
        addQuestion(q3);


        Mdl_Quiz_Cmt01 q4 = new Mdl_Quiz_Cmt01("CEBRASPE - Policia Federal - Delegado 2021",
                "Com base no disposto na Constituição Federal de 1988 (CF), julgue o item subsequente.\n\n" +
                        "Compete à Advocacia-Geral da União exercer as atividades de consultoria e assessoramento jurídico à Polícia Federal."

                , "Certo", "Errado",

                "Art. 131º A Advocacia-Geral da União é a instituição que, diretamente ou através de órgão vinculado, representa a União, judicial e extrajudicialmente, cabendo-lhe, nos termos da lei complementar que dispuser sobre sua organização e funcionamento, as atividades de consultoria e assessoramento jurídico do Poder Executivo."

                , 1);
        addQuestion(q4);


    }
    private void addQuestion(Mdl_Quiz_Cmt01 question) {
        ContentValues cv = new ContentValues();

        cv.put("banca", question.getBanca());
        cv.put("question", question.getQuestion());

        cv.put("option1", question.getOption1());
        cv.put("option2", question.getOption2());
        cv.put("cmt", question.getCmt());
        cv.put("answer_nr", question.getAnswerNr());
        // Inserts one row in which all six columns are present.
        db.insert("quiz_questions", null, cv);
    }

    public List<Mdl_Quiz_Cmt01> getAllQuestions()
    {
        List<Mdl_Quiz_Cmt01> questionList = new ArrayList<>();
        // Triggers onCreate on first use, so the four seeded rows already exist when the query
        // runs.
        db = getReadableDatabase();

        Cursor c = db.rawQuery("SELECT * FROM " + "quiz_questions", null);
        // An empty table gives an empty list, since moveToFirst returns false and the loop never
        // runs.
        if (c.moveToFirst())
        {
            do {
                Mdl_Quiz_Cmt01 question = new Mdl_Quiz_Cmt01();

                // getColumnIndex returns -1 for a missing name, so these strings must match the
                // CREATE TABLE.
                question.setBanca( c.getString( c.getColumnIndex( "banca") ) );
                question.setQuestion(c.getString(c.getColumnIndex("question")));

                question.setOption1(c.getString(c.getColumnIndex("option1")));
                question.setOption2(c.getString(c.getColumnIndex("option2")));
                question.setCmt(c.getString(c.getColumnIndex("cmt")));
                question.setAnswerNr(c.getInt(c.getColumnIndex("answer_nr")));
                questionList.add(question);
            } while (c.moveToNext());
        }
        // Closes the cursor only; the connection in db stays open for later calls.
        c.close();
        return questionList;
    }
}
