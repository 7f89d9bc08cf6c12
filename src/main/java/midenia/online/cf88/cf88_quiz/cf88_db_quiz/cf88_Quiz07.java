/*
 * Holds its own SQLite database of ten two-option quiz items and returns them as Modelo_Quiz
 * objects. When the database is first opened through rowCount or getAllQuestions, the Android
 * helper calls onCreate, which makes the question table and seeds the ten items via addQuestions
 * and addQuestion. If the stored version is lower, onUpgrade drops the table and onCreate runs
 * again. State is shared through myDatabase: onCreate sets it before seeding, getAllQuestions
 * reassigns it, and addQuestion inserts through it.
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

public class cf88_Quiz07 extends SQLiteOpenHelper {

    /**
     * Handle used by addQuestion for every insert. It stays null on a new object until onCreate or
     * getAllQuestions assigns it.
     */
    private SQLiteDatabase myDatabase;

    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 3;

    // Database Name
    private static final String DATABASE_NAME = "cf88_Quiz07";

    // Questions table name
    private static final String TABLE_QUESTION = "question";

    // Question table column names
    private static final String KEY_ID = "id";
    /**
     * Column constants. getAllQuestions reads them by position, so their order in the CREATE
     * statement has to stay in step with the indexes there.
     */
    private static final String KEY_BANCA = "banca";
    private static final String KEY_QUESION = "question";
    private static final String KEY_ANSWER = "answer";
    private static final String KEY_OPTA = "opta";
    private static final String KEY_OPTB = "optb";

    public cf88_Quiz07(Context context) {
        // Version 3 is checked against the version stored on the device. A lower stored version
        // makes onUpgrade drop the table and reseed all ten items, discarding rows added later.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Set before addQuestions because addQuestion inserts through this field, not through db.
        // Without it the first seed insert would find null.
        this.myDatabase = db;
        // Inserts never supply id, so on a new table SQLite numbers the ten items 1 to 10 in
        // listing order. IF NOT EXISTS keeps the statement from failing on an existing table.
        String CREATE_QUESTIONS_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_QUESTION + " ( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_BANCA + " TEXT, "
                + KEY_QUESION + " TEXT, " + KEY_ANSWER + " TEXT, "
                + KEY_OPTA + " TEXT, " + KEY_OPTB + " TEXT" + " )";
        db.execSQL(CREATE_QUESTIONS_TABLE);

        addQuestions();
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if exist
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUESTION);

        // Creating tables again
        onCreate(db);
    }

    //metodo para contar linhas
    public int rowCount() {
        int row = 0;
        String selectQuery = "SELECT  * FROM " + TABLE_QUESTION;
        // Opening writable creates and seeds the database on first use, so the first call returns
        // 10.
        SQLiteDatabase database = this.getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, null);
        // The count covers every row of the SELECT * result: 0 if empty, 10 right after seeding.
        row = cursor.getCount();
        cursor.close();
        return row;
    }

    public List<Modelo_Quiz> getAllQuestions() {
        List<Modelo_Quiz> quesList = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_QUESTION;

        // This read also resets myDatabase, which later addQuestion calls write through.
        myDatabase = this.getReadableDatabase();
        Cursor cursor = myDatabase.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Modelo_Quiz quest = new Modelo_Quiz();
                // Indexes 0 to 5 follow the CREATE order id, banca, question, answer, opta, optb.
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
        // return question list
        return quesList;
    }

    /**
     * Only onCreate calls this, so the ten items are written once per creation of the table, in
     * the order listed.
     */
    private void addQuestions() {

        // Each call passes a source label, statement text, and three short strings. Where a prompt
        // comes first it is followed by a blank line.
        Modelo_Quiz q1 = new Modelo_Quiz("CESPE - ABIN - Oficial Técnico de Inteligência 2018", "Em relação à organização, à origem e ao custeio do sistema de seguridade social, julgue o item a seguir.\n" +
                "\n" +
                "A seguridade social nos moldes como é atualmente conhecida é fruto da evolução legislativa quanto à garantia dos direitos sociais no Brasil e foi introduzida no ordenamento jurídico pátrio pela Constituição Federal de 1988.", "certo", "errado", "certo");
        addQuestion(q1);

        Modelo_Quiz q2 = new Modelo_Quiz("CESPE - CGM de João Pessoa (PB) - Técnico Municipal de Controle Interno 2018", "Acerca dos princípios, fundamentos e objetivos da Constituição Federal de 1988 (CF), julgue o item a seguir.\n" +
                "\n" +
                "A soberania, que consiste em um poder político supremo e independente, é um dos fundamentos da República Federativa do Brasil.", "certo", "errado", "certo");
        addQuestion(q2);

        // Unlike the first two items, the last string here is "errado".
        Modelo_Quiz q3 = new Modelo_Quiz("CESPE - CGM de João Pessoa (PB) - Conhecimentos Básicos 2018", "Acerca dos princípios, fundamentos e objetivos da Constituição Federal de 1988 (CF), julgue o item a seguir.\n" +
                "\n" +
                "Os direitos e as garantias fundamentais constitucionais estendem-se aos estrangeiros em trânsito no território nacional, mas não às pessoas jurídicas, por falta de previsão constitucional expressa.", "certo", "errado", "errado");
        addQuestion(q3);

        Modelo_Quiz q4= new Modelo_Quiz("CESPE - STJ -  Conhecimentos Básicos 2018", "A respeito do que dispõe a Constituição Federal de 1988 (CF) sobre o regime jurídico da administração pública e o Poder Judiciário, julgue o item seguinte.\n" +
                "\n" +
                "O respeito ao denominado teto constitucional constitui uma exceção ao princípio da irredutibilidade de vencimentos.", "certo", "errado", "certo");
        addQuestion(q4);

        // q5 has no separate prompt: the text is a single paragraph with no blank line.
        Modelo_Quiz q5= new Modelo_Quiz("CESPE - EBSERH -  Conhecimentos Básicos 2018", "A Constituição Federal estabelece que a discussão e votação dos projetos de lei de iniciativa do Presidente da República, do Supremo Tribunal Federal e dos Tribunais Superiores terão início no Senado Federal. ", "certo", "errado", "errado");
        addQuestion(q5);

        // Same label, prompt and statement as q4's source, stored as its own row with a different
        // id.
        Modelo_Quiz q6= new Modelo_Quiz("CESPE - STJ - Conhecimentos Básicos 2018", "A respeito do que dispõe a Constituição Federal de 1988 (CF) sobre o regime jurídico da administração pública e o Poder Judiciário, julgue o item seguinte.\n" +
                "\n" +
                "As funções de confiança devem ser exercidas exclusivamente por servidores ocupantes de cargo efetivo e se destinam apenas às atribuições de direção, chefia e assessoramento.", "certo", "errado", "certo");
        addQuestion(q6);

        // q7, q8 and q9 share one source label, and each has a single-paragraph statement.
        Modelo_Quiz q7= new Modelo_Quiz("MPE (SC) - Promotor de Justiça 2018", "Dentre as vedações previstas pela Constituição Federal aos membros do Ministério Público, encontram-se a proibição do exercício de atividade político-partidária e do exercício de qualquer outra função pública, ainda que o membro se encontre em disponibilidade.", "certo", "errado", "errado");
        addQuestion(q7);

        Modelo_Quiz q8= new Modelo_Quiz("MPE (SC) - Promotor de Justiça 2018", "A isenção é uma das causas de exclusão do crédito tributário a qual depende de lei específica, consoante se infere do art. 150, § 6°, da Constituição Federal. Contudo, ao excluir o crédito, não se afasta o sujeito passivo de cumprir as obrigações acessórias.", "certo", "errado", "certo");
        addQuestion(q8);

        Modelo_Quiz q9= new Modelo_Quiz("MPE (SC) - Promotor de Justiça 2018", "Quanto à política urbana, dispôs a Constituição Federal que o instrumento básico da política de desenvolvimento e de expansão urbana é o plano diretor, que será obrigatório para cidades com mais de vinte mil habitantes.", "certo", "errado", "certo");
        addQuestion(q9);

        // This prompt runs two sentences before the blank line. The last string is "errado".
        Modelo_Quiz q10= new Modelo_Quiz("CESPE - EBSERH -  Conhecimentos Básicos 2018", "Julgue o item seguinte, a respeito da ordem social prevista na Constituição Federal de 1988. Nesse sentido, considere que a sigla SUS, sempre que empregada, se refere ao Sistema Único de Saúde.\n" +
                "\n" +
                "A seguridade social compreende o direito dos cidadãos a saúde, educação e segurança.", "certo", "errado", "errado");
        addQuestion(q10);

    }

    /**
     * Adding new question
     * */
    public void addQuestion(Modelo_Quiz quest) {
        // id is not put, so SQLite assigns it. A null getter value is stored as SQL NULL.
        ContentValues values = new ContentValues();
        values.put(KEY_BANCA, quest.getBANCA());
        values.put(KEY_QUESION, quest.getQUESTION());
        values.put(KEY_ANSWER, quest.getANSWER());
        values.put(KEY_OPTA, quest.getOptionA());
        values.put(KEY_OPTB, quest.getOptionB());

        // Inserting Row
        myDatabase.insert(TABLE_QUESTION, null, values);
        //2nd argument is String containing nullColumnHack
    }
}
