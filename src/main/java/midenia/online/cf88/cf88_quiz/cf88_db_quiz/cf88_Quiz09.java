/*
 * Keeps a second fixed set of ten true/false quiz items in its own SQLite file and returns them as
 * a list of Modelo_Quiz objects. Creation is lazy: the first open of a missing file calls
 * onCreate, which makes the question table, stores the handle in myDatabase and inserts the seed
 * items through addQuestions and addQuestion. A version change upward drops the table and repeats
 * that seeding. Reads go through rowCount and getAllQuestions. getAllQuestions also refreshes
 * myDatabase, and addQuestion depends on that field being set beforehand.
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

public class cf88_Quiz09 extends SQLiteOpenHelper {

    /**
     * Column names shared by the CREATE TABLE text and addQuestion. The cursor reads in
     * getAllQuestions do not use them and instead depend on column position.
     */
    private static final String KEY_ID = "id";
    private static final String KEY_BANCA ="banca";
    private static final String KEY_QUESION = "question";
    private static final String KEY_ANSWER = "answer";
    private static final String KEY_OPTA = "opta";
    private static final String KEY_OPTB = "optb";
    /**
     * A file separate from cf88_Quiz08, so the two helpers version and reseed independently even
     * though both use a table named "question".
     */
    private static final  String DATABASE_NAME = "cf88_Quiz09";
    private static final String TABLE_QUESTION = "question";
    /**
     * Compared by SQLiteOpenHelper with the version stored in the file. A stored 1 to 3 leads to
     * onUpgrade, which wipes and reseeds, and a stored value above 4 makes opening fail.
     */
    private static final int DATABASE_VERSION = 4;

    /**
     * Null until onCreate or getAllQuestions assigns it. addQuestion has no other way to reach the
     * database.
     */
    private SQLiteDatabase myDatabase;

    /**
     * Opens nothing yet. The file is created or upgraded on the first get...Database call.
     */
    public cf88_Quiz09(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Set before seeding because addQuestion reads this field. Inside onCreate,
        // getWritableDatabase cannot be called again, since the helper is still opening the
        // database.
        myDatabase = db;
        // IF NOT EXISTS keeps this statement harmless if the table is already there. After the
        // DROP in onUpgrade it always runs as a plain create.
        String CREATE_QUESTION_TABLE = "CREATE TABLE IF NOT EXISTS "+TABLE_QUESTION+ " ( "+KEY_ID+ " INTEGER PRIMARY KEY AUTOINCREMENT, "+ KEY_BANCA+
                " TEXT, "+KEY_QUESION+" TEXT, "+ KEY_ANSWER +" TEXT, "+KEY_OPTA+" TEXT, "+KEY_OPTB+" TEXT )";
        db.execSQL(CREATE_QUESTION_TABLE);
        // Inserts run within the transaction SQLiteOpenHelper opens around onCreate. If one
        // statement throws, the table and the seed rows are rolled back together.
        addQuestions();
    }

    /**
     * Ignores which versions are involved. A jump from 1 to 4 and one from 3 to 4 both end with
     * the same ten rows and lose any rows inserted through addQuestion.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop table if exists
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUESTION);
        // Create tables again
        onCreate(db);
    }

    /**
     * Returns the number of rows by materialising every row of SELECT * and taking the cursor
     * count. For example, a freshly created file gives 10, and each later addQuestion call adds
     * one.
     */
    public int rowCount()
    {
        int row=0;
        String selectQuery = "SELECT  * FROM " + TABLE_QUESTION;
        // The writable open is what can create or upgrade the file, so calling rowCount first also
        // seeds the table.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery,null);
        row= cursor.getCount();
        cursor.close();
        return row;
    }

    /**
     * Turns every row into a new Modelo_Quiz in the order SQLite returns them. With no rows the
     * list is simply empty.
     */
    public List<Modelo_Quiz> getAllQuestions() {
        List<Modelo_Quiz> quesList = new ArrayList<Modelo_Quiz>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_QUESTION;

        // Overwrites the shared handle with the readable one, so addQuestion calls after this
        // point insert through it.
        myDatabase = this.getReadableDatabase();
        Cursor cursor = myDatabase.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Modelo_Quiz quest = new Modelo_Quiz();
                // Reads id, banca, question, answer, opta and optb by positions 0 to 5. Changing
                // the column order in onCreate would shift these values into the wrong setters.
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

        // Closed once the list is built. The Modelo_Quiz objects hold copied values, so they stay
        // usable afterwards.
        cursor.close();
        // return quest list
        return quesList;
    }

    /**
     * Inserts the ten seed items one by one through addQuestion, in source order. That order
     * becomes the row order and the ids on a new table.
     */
    private void addQuestions()
    {
        //CESPE - CGM de João Pessoa (PB) - Técnico Municipal de Controle Interno 2018
        Modelo_Quiz q001 = new Modelo_Quiz("CESPE - CGM de João Pessoa (PB) - Técnico Municipal de Controle Interno 2018",
                "Acerca dos princípios, fundamentos e objetivos da Constituição Federal de 1988 (CF), julgue o item a seguir.\n" +
                "\n" +
                "A concessão de asilo político é um ato de soberania estatal de competência dos governadores dos estados e aplica-se em virtude de perseguição a estrangeiro praticada por seu próprio país ou por terceiro.",
                "certo","errado","errado");
        // myDatabase is the handle given to onCreate at this point, so the insert lands in the
        // table just created.
        this.addQuestion(q001);


        //Quadrix - CRM (DF) - Serviço Administrativo 2018
        Modelo_Quiz q002 = new Modelo_Quiz("Quadrix - CRM (DF) - Serviço Administrativo 2018",
                "A vedação de tratamento discriminatório entre homens e mulheres evidencia a dimensão formal do " +
                        "princípio da isonomia, enquanto as distinções constitucionalmente asseguradas, como o prazo da " +
                        "licença-maternidade, conservam a isonomia em seu aspecto material.",
                "certo","errado","certo");
        this.addQuestion(q002);


        //CESPE - Polícia Federal - Perito Criminal Federal 2018
        Modelo_Quiz q003 = new Modelo_Quiz("CESPE - Polícia Federal - Perito Criminal Federal 2018",
                "Com relação aos direitos e às garantias fundamentais previstos na Constituição Federal de 1988, " +
                        "julgue o item a seguir.\n" +
                "\n" +
                "Dada a previsão constitucional de que nenhuma pena passará da pessoa do condenado a outrem, o " +
                        "ordenamento jurídico veda que obrigações de reparação de danos sejam estendidas aos sucessores " +
                        "do condenado.",
                "certo","errado","errado");
        this.addQuestion(q003);


        //CESPE - Instituto Rio Branco - Diplomata 2017
        Modelo_Quiz q004 = new Modelo_Quiz("CESPE - Instituto Rio Branco - Diplomata 2017",
                "Considerando as disposições constitucionais sobre o processo legislativo brasileiro e as " +
                        "competências da União e dos estados, julgue (C ou E) o item a seguir.\n" +
                "\n" +
                "Como a Constituição não faz referência à iniciativa popular de lei ao dispor sobre o processo " +
                        "legislativo no âmbito estadual, o Supremo Tribunal Federal não reconhece esse instrumento como " +
                        "modalidade explícita de democracia direta.",
                "certo","errado","errado");
        this.addQuestion(q004);


        //CESPE - TRF 1º Região - Técnico Judiciário 2017
        Modelo_Quiz q005 = new Modelo_Quiz("CESPE - TRF 1º Região - Técnico Judiciário 2017",
                "A respeito do tratamento constitucional dispensado à administração pública e aos servidores públicos, julgue o item a seguir.\n" +
                "\n" +
                "A Constituição Federal prevê a possibilidade de contratação de servidor por tempo determinado para atender necessidade temporária de excepcional interesse público.",
                "certo","errado","certo");
        this.addQuestion(q005);


        //Membros do Ministério Público Militar na Constituição Federal de 1988
        //CESPE - STM - Analista Judiciário 2018
        Modelo_Quiz q006 = new Modelo_Quiz("CESPE - STM - Analista Judiciário 2018",
                "Com relação à organização dos poderes e às funções essenciais à justiça, julgue o item a seguir.\n" +
                "\n" +
                "De acordo com a Constituição Federal de 1988, o membro do Ministério Público Militar que atuar na " +
                        "primeira instância jurisdicional será processado e julgado por tribunal regional federal quando da " +
                        "prática de crime comum, ressalvada a competência da justiça eleitoral.",
                "certo","errado","certo");
        this.addQuestion(q006);


        //CESPE - EBSERH -  Conhecimentos Básicos 2018
        Modelo_Quiz q007 = new Modelo_Quiz("CESPE - EBSERH -  Conhecimentos Básicos 2018",
                "A Constituição Federal estabelece que os Procuradores-Gerais nos Estados somente poderão ser " +
                        "destituídos do cargo de chefe da instituição por sentença criminal transitada em julgado, com " +
                        "inafastável observância do contraditório e da ampla defesa. Havendo a destituição, será formada " +
                        "nova lista tríplice dentre integrantes da carreira, seguida de discricionária nomeação pelo " +
                        "Chefe do Poder Executivo, para mandato de dois anos, permitida uma recondução.",
                "certo","errado","errado");
        this.addQuestion(q007);


        //CESPE - EBSERH -  Conhecimentos Básicos 2018
        Modelo_Quiz q008 = new Modelo_Quiz("CESPE - EBSERH -  Conhecimentos Básicos 2018",
                "Julgue o item a seguir à luz do que dispõe a Constituição Federal de 1988 sobre o Sistema " +
                        "Único de Saúde (SUS).\n" +
                "\n" +
                "No texto constitucional, a saúde foi tratada separadamente da seguridade social, a qual compreende " +
                        "a previdência e a assistência social.",
                "certo","errado","errado");
        this.addQuestion(q008);


        //CESPE - TRF 1º Região - Técnico Judiciário 2017
        Modelo_Quiz q009 = new Modelo_Quiz("CESPE - TRF 1º Região - Técnico Judiciário 2017",
                "A respeito dos direitos da pessoa portadora de deficiência, julgue o item a seguir, considerando a legislação pertinente.\n" +
                "\n" +
                "De acordo com a Constituição Federal, o Estado deverá garantir a educação da pessoa com deficiência, " +
                        "preferencialmente, em rede especial de ensino, de acordo com as suas necessidades físicas e mentais.",
                "certo","errado","errado");
        this.addQuestion(q009);


        //CESPE - TRF 1º Região - Técnico Judiciário 2017
        Modelo_Quiz q010 = new Modelo_Quiz("CESPE - TRF 1º Região - Técnico Judiciário 2017",
                "A respeito dos direitos da pessoa portadora de deficiência, julgue o item a seguir, considerando a legislação pertinente.\n" +
                "\n" +
                "É dever estatal, explícito na Constituição Federal, a instituição de programas de prevenção e " +
                        "atendimento especializado para portadores de deficiência física, sensorial ou mental.",
                "certo","errado","certo");
        this.addQuestion(q010);
    }

    /**
     * Maps the Modelo_Quiz getters onto the five text columns and lets AUTOINCREMENT assign the
     * id. Unlike rowCount, it does not open the database itself, so it relies on myDatabase having
     * been set by onCreate or getAllQuestions.
     */
    public void addQuestion(Modelo_Quiz quiz)
    {
        ContentValues values = new ContentValues();
        values.put(KEY_BANCA,quiz.getBANCA());
        values.put(KEY_QUESION,quiz.getQUESTION());
        values.put(KEY_ANSWER,quiz.getANSWER());
        values.put(KEY_OPTA,quiz.getOptionA());
        // An answer value that equals neither option is stored as given. Nothing here checks the
        // values against each other.
        values.put(KEY_OPTB,quiz.getOptionB());
        // Inserting Row
        myDatabase.insert(TABLE_QUESTION, null, values);
    }

}
