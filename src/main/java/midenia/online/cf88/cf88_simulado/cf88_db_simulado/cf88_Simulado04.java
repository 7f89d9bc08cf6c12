/*
 * Builds a local SQLite database seeded with five fixed multiple-choice questions and reads them
 * back as Modelo_Simulado objects. The first open through getWritableDatabase or
 * getReadableDatabase runs onCreate, which creates the question table and inserts the questions
 * through addQuestions and addQuestion. Raising DATABASE_VERSION makes SQLiteOpenHelper run
 * onUpgrade instead, which drops the table and seeds it again. The field myDatabase is state
 * shared between methods: onCreate and getAllQuestions assign it, and addQuestion writes through
 * it. rowCount and getAllQuestions each read the whole table with a plain SELECT.
 */
package midenia.online.cf88.cf88_simulado.cf88_db_simulado;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import midenia.online.modelos.modelo_simulado.Modelo_Simulado;

public class cf88_Simulado04 extends SQLiteOpenHelper {

    /**
     * Table and column names used by the CREATE statement and by addQuestion. The read code
     * instead relies on the column order id, banca, question, answer, opta to opte, and reads them
     * by index 0 to 8.
     */
    private static final String TABLE_QUESTION = "question";
    private static final String KEY_ID = "id";
    private static final String KEY_BANCA = "banca";
    private static final String KEY_QUESION = "question";
    private static final String KEY_ANSWER = "answer";
    private static final String KEY_OPTA = "opta";
    private static final String KEY_OPTB = "optb";
    private static final String KEY_OPTC = "optc";
    private static final String KEY_OPTD = "optd";
    private static final String KEY_OPTE = "opte";

    /**
     * Handle that addQuestion inserts through. It stays null until onCreate or getAllQuestions
     * assigns it.
     */
    private SQLiteDatabase myDatabase;

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on an existing database, which
     * wipes the table and reseeds it.
     */
    private static final int DATABASE_VERSION = 2;
    /**
     * Name of the database file. The question table lives inside this file, so another database
     * file can use the same table name without conflict.
     */
    private static final String DATABASE_NAME = "cf88_Simulado04";

    public cf88_Simulado04(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {

        // Must be assigned before addQuestions runs, because addQuestion inserts through
        // myDatabase rather than through the db parameter.
        myDatabase = db;
        // The statement is harmless if the table already exists. The database fills id through
        // AUTOINCREMENT, so inserts leave that column out.
        String CREATE_QUESTIONS_TABLE = "CREATE TABLE IF NOT EXISTS "
                + TABLE_QUESTION + " ( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_BANCA + " TEXT, "
                + KEY_QUESION + " TEXT, " + KEY_ANSWER + " TEXT, "
                + KEY_OPTA + " TEXT, " + KEY_OPTB + " TEXT, "
                + KEY_OPTC + " TEXT, " + KEY_OPTD + " TEXT, "
                + KEY_OPTE + " TEXT)";
        db.execSQL(CREATE_QUESTIONS_TABLE);
        // Seeding runs inside creation, so a fresh database already holds all five questions when
        // the first open returns.
        addQuestions();
    }

    /**
     * Discards every stored row and reruns onCreate, so after any version change the table holds
     * only the seeded questions. oldVersion and newVersion are not consulted.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUESTION);

        // Create tables again
        onCreate(db);
    }

    /**
     * Counts rows by fetching the whole table and taking the cursor's count. Opening the database
     * here runs onCreate on first use, so a new install returns 5.
     */
    public int rowCount() {
        int row = 0;
        String selectQuery = "SELECT  * FROM " + TABLE_QUESTION;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        row = cursor.getCount();
        cursor.close();
        return row;
    }

    /**
     * Maps each row to a Modelo_Simulado in the order the query returns them. On an empty table,
     * moveToFirst returns false and the method returns an empty list.
     */
    public List<Modelo_Simulado> getAllQuestions() {
        List<Modelo_Simulado> quesList = new ArrayList<Modelo_Simulado>();
        String selectQuery = "SELECT  * FROM " + TABLE_QUESTION;
        // Also reassigns the shared field, so a later addQuestion call writes through this handle.
        myDatabase = this.getReadableDatabase();
        Cursor cursor = myDatabase.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Modelo_Simulado quest = new Modelo_Simulado();
                // These indexes follow the CREATE TABLE column order because the query is SELECT
                // *. Adding or reordering columns would shift every value after the change.
                quest.setId(cursor.getInt(0));
                quest.setBANCA(cursor.getString(1));
                quest.setQUESTION(cursor.getString(2));
                quest.setANSWER(cursor.getString(3));
                quest.setOptionA(cursor.getString(4));
                quest.setOptionB(cursor.getString(5));
                quest.setOptionC(cursor.getString(6));
                quest.setOptionD(cursor.getString(7));
                quest.setOptionE(cursor.getString(8));

                // Adding question to list
                quesList.add(quest);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return quest list
        return quesList;
    }

    /**
     * Inserts the fixed set in call order. On a newly created table, AUTOINCREMENT therefore gives
     * these questions ids 1 to 5 in the order of the calls below.
     */
    private void addQuestions() {

        /********************************************** Questão 01 ******************************************************************************************/
        Modelo_Simulado q1 = new Modelo_Simulado("FUNRIO - CGE (RO) - Assistente de Controle Interno",
                "No âmbito dos princípios fundamentais da Constituição Federal de 1988 consta o pertinente ao:",
                "a) pluralismo político.", "b) intervencionismo estatal.", "c) comprometimento com a saúde.",
                "d) projeto de defesa nacional.", "e) desenvolvimento radical.", "a) pluralismo político.");
        // Each constructor call passes eight strings: the exam source, the question text, five
        // options each starting with its letter, and last a repeat of one option's full text, here
        // option a.
        addQuestion(q1);

        /********************************************** Questão 02 ******************************************************************************************/
        Modelo_Simulado q2 = new Modelo_Simulado("FUNRIO - CGE (RO) - Assistente de Controle Interno",
                "Nos termos da Constituição Federal é livre a expressão da atividade intelectual, artística, científica e de comunicação, independentemente "
                        + "de: ",
                "a) decisão judicial.", "b) requisição.", "c) censura.", "d) atividade policial.", "e) limitação administrativa.", "c) censura.");
        addQuestion(q2);

        /********************************************** Questão 03 ******************************************************************************************/
        Modelo_Simulado q3 = new Modelo_Simulado("VUNESP - TJ (SP) - Titular de Serviços de Notas e de Registros 2018",
                "De acordo com a Constituição Federal, a respeito da Administração Pública direta e indireta de qualquer dos Poderes da União, dos Estados, "
                        + "do Distrito Federal e dos Municípios, assinale a alternativa correta.",
                "a) A investidura em cargo ou emprego público se dá exclusivamente por aprovação prévia em concursos públicos de provas ou de provas e títulos.",
                "b) Para efeito de remuneração de pessoal do serviço público, é garantida a vinculação e equiparação dos cargos do Poder Executivo, do Poder"
                        + " Judiciário e do Poder Legislativo para quaisquer espécies remuneratórias.",
                "c) O prazo de validade do concurso público é de dois anos, podendo ser prorrogado, pelo mesmo período, por duas vezes.",
                "d) A vedação de acumulação de cargo público, bem como suas exceções, estende-se a empregos e funções e abrange autarquias, fundações,"
                        + " empresas públicas, sociedades de economia mista, suas subsidiárias e sociedades controladas, direta e indiretamente, pelo poder público.",
                "e) -----------", "d) A vedação de acumulação de cargo público, bem como suas exceções, estende-se a empregos e funções e abrange autarquias, fundações,"
                + " empresas públicas, sociedades de economia mista, suas subsidiárias e sociedades controladas, direta e indiretamente, pelo poder público.");
        // For long texts, the last argument repeats option d from the same concatenated pieces, so
        // both strings join into identical text.
        addQuestion(q3);

        /********************************************** Questão 04 ******************************************************************************************/
        Modelo_Simulado q4 = new Modelo_Simulado("FUNRIO - AL (RR) - Assessor Técnico Legislativo",
                "Conforme preceitua a Constituição Federal, no Artigo 41, §3º, extinto o cargo ou declarada a sua desnecessidade, o servidor estável",
                "a) será demitido do cargo.", "b) ficará em disponibilidade, com remuneração integral ao tempo de serviço, até seu adequado aproveitamento"
                + " em outro cargo.", "c) ficará em disponibilidade, com remuneração proporcional ao tempo de serviço, até seu adequado aproveitamento"
                + " em outro cargo.", "d) ficará sem remuneração até seu adequado aproveitamento em outro cargo.", "e) ----------",
                "c) ficará em disponibilidade, com remuneração proporcional ao tempo de serviço, até seu adequado aproveitamento em outro cargo.");
        addQuestion(q4);

        /********************************************** Questão 05 ******************************************************************************************/
        Modelo_Simulado q5 = new Modelo_Simulado("CESGRANRIO - LIQUIGÁS - Profissional Júnior 2018",
                "Nos termos da Constituição Federal, a lei que compreenderá as metas e prioridades da administração pública federal é a de",
                "a) orçamento anual", "b) análise bilateral", "c) plano plurianual", "d) relatório periódico", "e) diretrizes orçamentárias",
                "e) diretrizes orçamentárias");
        addQuestion(q5);
    }

    // Adding new question
    public void addQuestion(Modelo_Simulado quest) {
        // Keys come from the column constants, so the row matches the schema built in onCreate. id
        // is not put, so the database assigns it.
        ContentValues values = new ContentValues();
        values.put(KEY_BANCA, quest.getBANCA());
        values.put(KEY_QUESION, quest.getQUESTION());
        values.put(KEY_ANSWER, quest.getANSWER());
        values.put(KEY_OPTA, quest.getOptionA());
        values.put(KEY_OPTB, quest.getOptionB());
        values.put(KEY_OPTC, quest.getOptionC());
        values.put(KEY_OPTD, quest.getOptionD());
        values.put(KEY_OPTE, quest.getOptionE());

        // Inserting Row
        myDatabase.insert(TABLE_QUESTION, null, values);
    }
}
