/*
 * Builds and reads an SQLite table of true/false quiz items and fills it with ten fixed items when
 * the database is first created. onCreate stores the database it receives in myDatabase before
 * seeding, because addQuestion inserts through that field instead of opening a connection itself.
 * getAllQuestions reads every row back, by column position, into Modelo_Quiz objects, and rowCount
 * reports how many rows exist. Raising DATABASE_VERSION makes onUpgrade drop the table and rebuild
 * it with only the ten seeded items.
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

public class cf88_Quiz12 extends SQLiteOpenHelper {
    /**
     * When an installed database has a lower version than this, the helper calls onUpgrade, so
     * raising this number discards stored rows and reseeds.
     */
    private static final int DATABASE_VERSION = 2;
    private static final String DATABASE_NAME = "cf88_Quiz12";
    private static final String TABLE_QUESTION = "question";
    private static final String KEY_ID = "id";
    private static final String KEY_BANCA = "banca";
    /**
     * The column shares the name "question" with the table; SQL keeps the two apart because table
     * and column names are used in different places.
     */
    private static final String KEY_QUESION = "question";
    private static final String KEY_ANSWER = "answer";
    private static final String KEY_OPTA = "opta";
    private static final String KEY_OPTB = "optb";
    /**
     * Shared handle assigned in onCreate and getAllQuestions; addQuestion writes through whichever
     * connection was stored last.
     */
    private SQLiteDatabase myDatabase;

    public cf88_Quiz12(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Has to be assigned before addQuestions below, since each addQuestion call inserts
        // through this field.
        myDatabase = db;
        // Column order id, banca, question, answer, opta, optb gives positions 0 to 5, which
        // getAllQuestions reads by index; reordering columns here would put values into the wrong
        // Modelo_Quiz fields.
        String sqlCreate = "CREATE TABLE IF NOT EXISTS " + TABLE_QUESTION + " ( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_BANCA + " TEXT, "
                + KEY_QUESION + " TEXT, "
                + KEY_ANSWER + " TEXT, "
                + KEY_OPTA + " TEXT, "
                + KEY_OPTB + " TEXT )";
        db.execSQL(sqlCreate);
        // Seeding runs only when the database file is created or rebuilt by onUpgrade, so opening
        // the database again later does not insert duplicates.
        addQuestions();

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping removes every row, including any added later through addQuestion, before
        // onCreate recreates the table and inserts the ten items again.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUESTION);
        onCreate(db);

    }

    public int rowCount() {
        int row = 0;
        String selectAll = "SELECT  * FROM " + TABLE_QUESTION;
        // Opening the database runs onCreate on first use, so even the first call counts the
        // seeded rows: 10, plus any inserted afterwards.
        SQLiteDatabase db = this.getWritableDatabase();
        // The count comes from loading every row into a cursor and taking its size, not from a
        // COUNT query.
        Cursor cursor = db.rawQuery(selectAll,null);
        row = cursor.getCount();
        cursor.close();
        return row;
    }



    public List<Modelo_Quiz> getAllQuestions(){

        List<Modelo_Quiz> questionList = new ArrayList<>();
        String selectAll = "SELECT  * FROM " + TABLE_QUESTION;
        // Reassigning the shared field means a later addQuestion call inserts through this
        // connection.
        myDatabase = this.getReadableDatabase();
        Cursor cursor = myDatabase.rawQuery(selectAll,null);
        // moveToFirst is false for an empty table, so the method then returns an empty list rather
        // than null.
        if (cursor.moveToFirst()){
            do{
                Modelo_Quiz question = new Modelo_Quiz();
                // Indices 0 to 5 follow the CREATE TABLE column order: for the first seeded row
                // that gives id 1, the "Quadrix - CRESS (SC)" label, its statement, then the three
                // stored strings.
                question.setId(cursor.getInt(0));
                question.setBANCA(cursor.getString(1));
                question.setQUESTION(cursor.getString(2));
                question.setANSWER(cursor.getString(3));
                question.setOptionA(cursor.getString(4));
                question.setOptionB(cursor.getString(5));

                questionList.add(question);
            }while (cursor.moveToNext());

    }
        cursor.close();
        return questionList;
    }

    private void addQuestions() {
        // Each item receives a source label, the statement text and three short strings; in all
        // ten the first two are "certo" and "errado", and only the third changes from item to
        // item.
        Modelo_Quiz q1 = new Modelo_Quiz("Quadrix - CRESS (SC) - Agente Fiscal 2019",
                "Em relação à Constituição Federal de 1988 (CF), julgue o item.\n\n" +
                        "Constituem objetivos fundamentais da República Federativa do Brasil os valores sociais do trabalho e da livre iniciativa.",
                "certo", "errado", "errado");
        addQuestion(q1);

        Modelo_Quiz q2 = new Modelo_Quiz("CESPE - PRF - Policial Rodoviário Federal 2019",
                "À luz da Constituição Federal de 1988, julgue o item que se segue, a respeito de direitos e garantias fundamentais e da defesa do Estado e das instituições democráticas.\n\n" +
                        "São constitucionalmente assegurados ao preso o direito à identificação dos agentes estatais responsáveis pela sua prisão e o direito de permanecer em silêncio.",
                "certo", "errado", "certo");
        addQuestion(q2);

        Modelo_Quiz q3 = new Modelo_Quiz("CESPE - IPHAN - Técnico I 2018",
                "A respeito das normatizações, das modalidades e do funcionamento do sistema educacional brasileiro, julgue o próximo item.\n\n" +
                        "A Constituição Federal de 1988 dispõe que os estados e o Distrito Federal atuem prioritariamente nos níveis fundamental e médio de ensino, ao passo que os municípios atuem prioritariamente no ensino fundamental e na educação infantil.",
                "certo", "errado", "certo");
        addQuestion(q3);

        Modelo_Quiz q4 = new Modelo_Quiz("CESPE - PRF - Policial Rodoviário Federal 2019",
                "À luz da Constituição Federal de 1988, julgue o item que se segue, a respeito de direitos e garantias fundamentais e da defesa do Estado e das instituições democráticas.\n\n" +
                        "A competência da PRF, instituição permanente, organizada e mantida pela União, inclui o patrulhamento ostensivo das rodovias e das ferrovias federais.",
                "certo", "errado", "errado");
        addQuestion(q4);

        Modelo_Quiz q5 = new Modelo_Quiz("CESPE - PGE (PE) - Analista Judiciário 2019",
                "Ainda à luz da Constituição Federal de 1988, julgue o item subsecutivo.\n\n" +
                        "Compete ao Superior Tribunal de Justiça o julgamento de ações contra o Conselho Nacional de Justiça.",
                "certo", "errado", "errado");
        addQuestion(q5);


        Modelo_Quiz q6 = new Modelo_Quiz("CESPE - PGE (PE) - Recursos Humanos 2019",
                "À luz da Constituição Federal de 1988, julgue o item a seguir, acerca da organização do Estado e da organização dos poderes.\n\n" +
                        "Os aprovados em concurso público ainda em prazo improrrogável de convocação terão prioridade de convocação sobre os aprovados em concurso público posterior para o mesmo cargo ou para emprego na mesma carreira.",
                "certo", "errado", "certo");
        addQuestion(q6);

        Modelo_Quiz q7 = new Modelo_Quiz("Quadrix - CRESS (SC) - Agente Fiscal 2019",
                "Em relação à Constituição Federal de 1988 (CF), julgue o item.\n\n" +
                        "É obrigatória a associação sindical ou profissional.",
                "certo", "errado", "errado");
        addQuestion(q7);

        Modelo_Quiz q8 = new Modelo_Quiz("MPE (SC) - Promotor de Justiça 2018",
                "A Constituição Federal reconhece a instituição do júri, com a organização que lhe der a lei. " +
                        "Todos os princípios que são assegurados à instituição do júri nas alíneas do inciso XXXVIII do art. 5º da Constituição Federal são: a plenitude de defesa, o sigilo das votações e a competência para o julgamento dos crimes dolosos contra a vida.",
                "certo", "errado", "errado");
        addQuestion(q8);

        Modelo_Quiz q9 = new Modelo_Quiz("Quadrix - CRESS (SC) - Agente Fiscal 2019",
                "Em relação à Constituição Federal de 1988 (CF), julgue o item.\n\n" +
                        "A criação de associações independe de autorização, sendo vedada a interferência estatal em seu funcionamento.",
                "certo", "errado", "certo");
        addQuestion(q9);

        Modelo_Quiz q10 = new Modelo_Quiz("CESPE - Polícia Federal - Perito Criminal Federal 2018",
                "Com relação aos direitos e às garantias fundamentais previstos na Constituição Federal de 1988, julgue o item a seguir.\n\n" +
                        "Ainda que, em regra, inexista distinção entre brasileiros natos e naturalizados, o cargo de oficial das Forças Armadas só poderá ser exercido por brasileiro nato.",
                "certo", "errado", "certo");
        addQuestion(q10);
    }

    /**
     * No id is supplied, so AUTOINCREMENT assigns one; on a freshly created table the ten seeded
     * items receive ids 1 to 10 in the order they are added.
     */
    public void addQuestion(Modelo_Quiz question){
        ContentValues cv = new ContentValues();
        cv.put(KEY_BANCA,question.getBANCA());
        cv.put(KEY_QUESION,question.getQUESTION());
        cv.put(KEY_ANSWER,question.getANSWER());
        cv.put(KEY_OPTA,question.getOptionA());
        cv.put(KEY_OPTB, question.getOptionB());

        // The null second argument does no harm here because cv always carries five columns, so
        // the insert is never empty.
        myDatabase.insert(TABLE_QUESTION, null, cv);

    }
}
