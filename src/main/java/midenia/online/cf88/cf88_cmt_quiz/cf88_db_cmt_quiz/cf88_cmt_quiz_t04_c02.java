/*
 * Stores three right-or-wrong quiz items in a separate SQLite database with the same
 * quiz_questions layout and returns them as model objects. The table is created and seeded on
 * first open, and it is dropped and reseeded whenever onUpgrade runs. Seeding writes through the
 * db field set in onCreate, while getAllQuestions opens the database itself and reads every row.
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

public class cf88_cmt_quiz_t04_c02 extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "cf88_cmt_quiz_t04_c02";
    /**
     * Existing installs keep their seeded rows until this number is raised, so edits to the seeds
     * below reach them only then.
     */
    private static final int DATABASE_VERSION = 1;
    private SQLiteDatabase db;

    public cf88_cmt_quiz_t04_c02(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Needed before fillQuestionsTable because addQuestion writes through this field. On a
        // first open, onCreate runs before getAllQuestions has assigned the field.
        this.db = db;
        final String SQL_CREATE_QUESTIONS_TABLE = "CREATE TABLE " +
                "quiz_questions" + " ( " +
                "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "banca" + " TEXT, " +
                "question" + " TEXT, " +
                "option1" + " TEXT, " +
                "option2" + " TEXT, " +
                "cmt" + " TEXT, " +
                "answer_nr" + " INTEGER" +
                ")";
        db.execSQL(SQL_CREATE_QUESTIONS_TABLE);
        fillQuestionsTable();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + "quiz_questions");
        // Every row is dropped whatever the versions are, and onCreate then reseeds and points db
        // at this database.
        onCreate(db);
    }

    private void fillQuestionsTable() {

        // Three seeds with final answer numbers 2, 1 and 1 in call order; each row gets the next
        // _id.
        Mdl_Quiz_Cmt01 q1 = new Mdl_Quiz_Cmt01("Quadrix - CRN - 2° Região (RS) - Nutricionista Fiscal 2020",
                "Com relação à nacionalidade na Constituição Federal de 1988, julgue o item.\n\nOs integrantes do Conselho da República devem ser, todos, brasileiros natos.",
                "Certo", "Errado", "Art. 89º O Conselho da República é órgão superior de consulta do Presidente da República, e dele participam:" +
                "\n\nApenas Nato:" +
                "\nI - o Vice-Presidente da República;" +
                "\n\nII - o Presidente da Câmara dos Deputados;" +
                "\n\nIII - o Presidente do Senado Federal;" +
                "\n\nVII - seis cidadãos brasileiros natos, com mais de trinta e cinco anos de idade, sendo dois nomeados pelo Presidente da República, dois eleitos pelo Senado Federal e dois eleitos pela Câmara dos Deputados, todos com mandato de três anos, vedada a recondução." +
                "\n\nNato ou Natu:" +
                "\nIV - os líderes da maioria e da minoria na Câmara dos Deputados;" +
                "\n\nV - os líderes da maioria e da minoria no Senado Federal;" +
                "\n\nVI - o Ministro da Justiça;",
                2);
        addQuestion(q1);

        Mdl_Quiz_Cmt01 q2 = new Mdl_Quiz_Cmt01("CESPE - EMAP - Conhecimentos Básicos 2018",
                "No que se refere à organização dos poderes, julgue o item que segue.\n"
                        + "\n"
                        + "A Constituição Federal de 1988 prevê que atos do presidente da República contra probidade na administração são crimes de responsabilidade.",
                "Certo", "Errado", "Art. 85º São crimes de responsabilidade os atos do Presidente da República que atentem contra a Constituição Federal e, especialmente, contra:" +
                "\n\nV - a probidade na administração;",
                1);
        addQuestion(q2);

        Mdl_Quiz_Cmt01 q3 = new Mdl_Quiz_Cmt01("CESPE - ABIN - Oficial Técnico de Inteligência 2018",
                "A respeito do Poder Executivo, julgue o seguinte item.\n"
                        + "\n"
                        + "Nos termos da Constituição Federal de 1988, cabe ao Conselho da República, órgão superior de consulta do presidente da República, pronunciar-se sobre intervenção federal, estado de sítio e estado de defesa, bem como sobre questões relevantes para a estabilidade das instituições democráticas.",
                "Certo", "Errado", "Art. 90º Compete ao Conselho da República pronunciar-se sobre:" +
                "\n\nI - intervenção federal, estado de defesa e estado de sítio;" +
                "\n\nII - as questões relevantes para a estabilidade das instituições democráticas.",
                1);
        addQuestion(q3);

    }

    /**
     * The column keys must match the CREATE TABLE names above and the lookups in getAllQuestions.
     */
    private void addQuestion(Mdl_Quiz_Cmt01 cmt) {
        ContentValues cv = new ContentValues();
        cv.put("banca", cmt.getBanca());
        cv.put("question", cmt.getQuestion());
        cv.put("option1", cmt.getOption1());
        cv.put("option2", cmt.getOption2());
        cv.put("cmt", cmt.getCmt());
        cv.put("answer_nr", cmt.getAnswerNr());
        db.insert("quiz_questions", null, cv);
    }

    public List<Mdl_Quiz_Cmt01> getAllQuestions() {
        List<Mdl_Quiz_Cmt01> cmtList = new ArrayList<>();
        // On a new install this runs onCreate first, so the table is seeded before the query
        // below.
        db = getReadableDatabase();
        Cursor qr = db.rawQuery("SELECT * FROM quiz_questions", null);
        // With no rows the loop is skipped, and an empty list is returned.
        if (qr.moveToFirst()) {
            do {
                Mdl_Quiz_Cmt01 cmt = new Mdl_Quiz_Cmt01();
                cmt.setBanca(qr.getString(qr.getColumnIndex("banca")));
                cmt.setQuestion(qr.getString(qr.getColumnIndex("question")));
                cmt.setOption1(qr.getString(qr.getColumnIndex("option1")));
                cmt.setOption2(qr.getString(qr.getColumnIndex("option2")));
                cmt.setCmt(qr.getString(qr.getColumnIndex("cmt")));
                cmt.setAnswerNr(qr.getInt(qr.getColumnIndex("answer_nr")));
                cmtList.add(cmt);
            } while (qr.moveToNext());
        }

        // Closed once every row has been copied into the list.
        qr.close();
        return cmtList;
    }
}
