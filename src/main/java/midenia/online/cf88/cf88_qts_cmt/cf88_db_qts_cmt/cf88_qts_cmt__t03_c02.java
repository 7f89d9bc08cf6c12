/*
 * Stores a fixed set of quiz questions, each with a source line, five option texts, an answer
 * number and a supporting comment, in an on-device SQLite table, and hands them back as model
 * objects. The SQLiteOpenHelper base calls onCreate the first time the database file is opened;
 * onCreate builds the table and seeds it through fillQuestionsTable, which passes each record to
 * addQuestion. addQuestion writes through the db field, so onCreate must set that field before
 * seeding starts. getAllQuestions opens the database, which triggers that seeding on first use,
 * then reads every row back into a list.
 */
package midenia.online.cf88.cf88_qts_cmt.cf88_db_qts_cmt;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import midenia.online.modelos.mdl_qts_cmt.Mdl_01_qts_cmt;

public class cf88_qts_cmt__t03_c02 extends SQLiteOpenHelper {


    /**
     * Name of the SQLite database file. Each helper class uses its own name, so the tables all
     * called quiz_questions live in separate files and never collide.
     */
    private static final String DATABASE_NAME = "cf88_qts_cmt__t03_c02";

    /**
     * Installs that already have version 1 only run onUpgrade when this number rises, and
     * onUpgrade then drops and reseeds the table.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Shared between onCreate, which sets it so addQuestion can insert during seeding, and
     * getAllQuestions, which replaces it with the readable database.
     */
    private SQLiteDatabase db;


    public cf88_qts_cmt__t03_c02(Context context) {
        // A null cursor factory makes queries use the platform's default cursor.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs only when the database file does not exist yet, on the first getReadableDatabase or
     * getWritableDatabase call. The helper wraps this call in a transaction, so the table and its
     * seed rows are committed together.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // This must come before fillQuestionsTable, because addQuestion inserts through this
        // field, not through the parameter. Without it the first seeding would have no database to
        // write to.
        this.db = db;

        // The column names here must match the keys used in addQuestion and the names looked up in
        // getAllQuestions. _id is filled by SQLite, and nothing in this class reads it.
        final String SQL_CREATE_QUESTIONS_TABLE = "CREATE TABLE " +
                "quiz_questions" + " ( " +
                "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "banca" + " TEXT, " +
                "question" + " TEXT, " +
                "option1" + " TEXT, " +
                "option2" + " TEXT, " +
                "option3" + " TEXT, " +
                "option4" + " TEXT, " +
                "option5" + " TEXT, " +
                "answer_nr" + " INTEGER," +
                "cmt" + " TEXT )";

        db.execSQL(SQL_CREATE_QUESTIONS_TABLE);
        // Seeding runs only after the table exists, and only on the creating path, so rows are not
        // inserted again on later opens.
        fillQuestionsTable();

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping the table discards every stored row. onCreate then recreates the schema and
        // inserts the same seed records again.
        db.execSQL("DROP TABLE IF EXISTS " + "quiz_questions");
        onCreate(db);
    }

    /**
     * Each record is built with the nine-argument constructor in the order the inline markers
     * number 0 to 8: source, question, five options, answer number and comment. It is then
     * inserted right away, so rows go in top to bottom.
     */
    private void fillQuestionsTable() {

// ************************************************************************************************************************************************************************************************************
//                ***CONSULPLAN - Câmara de Belo Horizonte (MG) - Consultor Legislativo 2018****************

        Mdl_01_qts_cmt Brc = new Mdl_01_qts_cmt(
//                0banca
                "CONSULPLAN - Câmara de Belo Horizonte (MG) - Consultor Legislativo 2018",
//                1question
                "De acordo com a Constituição Federal de 1988, a proteção e a defesa da saúde da população brasileira " +
                        "são de competência legislativa",
//                2option1
                "a) privativa da União.",
//                3option2
                "b) comum da União, dos Estados e do Distrito Federal.",
//                4option3
                "c) concorrente à União, aos Estados e ao Distrito Federal.",
//                5option4
                "d) comum da União, dos Estados, do Distrito Federal e dos Municípios.",
//                6option5
                "e) ----------",
//                7answer_nr
                3,
//                8cmt
                "Art. 24º Compete à União, aos Estados e ao Distrito Federal legislar concorrentemente sobre:\n\n" +
                        "XII - previdência social, proteção e defesa da saúde;"

        );
        // Worked case: answer_nr is 3, which lines up with option3, "c) concorrente...". The
        // comment text backs this with the concurrent powers of Art. 24.
        addQuestion(Brc);
// ************************************************************************************************************************************************************************************************************
//                ***FCC - DPE (AM) - Assistente Técnico de Defensoria 2018****************
        Brc = new Mdl_01_qts_cmt(
//                0banca
                "FCC - DPE (AM) - Assistente Técnico de Defensoria 2018",
//                1question
                "De acordo com a Constituição Federal, a edição de leis em matéria de responsabilidade por dano ao consumidor é de competência",
//                2option1
                "a) concorrente entre União e Estados, cabendo à União estabelecer " +
                        "normas gerais e aos Estados o exercício da competência suplementar.",
//                3option2
                "b) concorrente entre União e Estados, cabendo à União legislar integralmente " +
                        "sobre o tema, estabelecendo normas gerais e específicas, e aos Estados apenas o exercício da competência para " +
                        "editar decretos regulamentares.",
//                4option3
                "c) concorrente entre Estados e Municípios, cabendo aos Estados estabelecer " +
                        "normas específicas e aos Municípios o exercício da competência suplementar, sendo vedado à União dispor " +
                        "sobre o tema.",
//                5option4
                "d) privativa da União, que pode, no entanto, autorizar os Estados, mediante " +
                        "edição de lei complementar, a legislar sobre questões específicas nesse tema.",
//                6option5
                "e) privativa da União, cabendo aos Estados e aos Municípios apenas o " +
                        "exercício da competência para editar decretos regulamentares para a fiel execução da lei federal.",
//                7answer_nr
                1,
//                8cmt
                "Art. 24º Compete à União, aos Estados e ao Distrito Federal legislar concorrentemente sobre:\n\nVIII - responsabilidade " +
                        "por dano ao meio ambiente, ao consumidor, a bens e direitos de valor artístico, estético, histórico, turístico e paisagístico;\n\n" +
                        "§ 1º No âmbito da legislação concorrente, a competência da União limitar-se-á a estabelecer normas gerais." +
                        "\n§ 2º A competência da União para legislar sobre normas gerais não exclui a competência suplementar dos Estados."

        );
        addQuestion(Brc);
// ************************************************************************************************************************************************************************************************************
//                ***FCC - ALESE - Técnico Legislativo 2018****************
        Brc = new Mdl_01_qts_cmt(
//                0banca
                "FCC - ALESE - Técnico Legislativo 2018",
//                1question
                "De acordo com a Constituição Federal, é competência comum da União, dos Estados, do Distrito Federal e dos Municípios",
//                2option1
                "a) elaborar e executar planos nacionais e regionais de ordenação do território e de desenvolvimento econômico e social.",
//                3option2
                "b) proteger o meio ambiente e combater a poluição em qualquer de suas formas.",
//                4option3
                "c) instituir diretrizes para o desenvolvimento urbano, inclusive habitação, saneamento básico e transportes urbanos.",
//                5option4
                "d) exercer a classificação, para efeito indicativo, de diversões públicas e de programas de rádio e televisão.",
//                6option5
                "e) planejar e promover a defesa permanente contra as calamidades públicas, especialmente as secas e as inundações.",
//                7answer_nr
                2,
//                8cmt
                "Art. 23º É competência comum da União, dos Estados, do Distrito Federal e dos Municípios:" +
                        "\n\nVI - proteger o meio ambiente e combater a poluição em qualquer de suas formas;"

        );
        addQuestion(Brc);
// ************************************************************************************************************************************************************************************************************
//                ***VUNESP - TJ (RS) - Juiz de Direito Substituto 2018****************
        Brc = new Mdl_01_qts_cmt(
//                0banca
                "VUNESP - TJ (RS) - Juiz de Direito Substituto 2018",
//                1question
                "No tocante às águas, nos termos da Constituição Federal e da Lei das Águas, assinale a alternativa correta.",
//                2option1
                "a) Toda outorga de direitos de uso de recursos hídricos far-se-á por prazo não inferior a vinte e cinco anos, renovável.",
//                3option2
                "b) Os planos de Recursos Hídricos são elaborados por bacia hidrográfica, por Município e por Estado.",
//                4option3
                "c) São bens da União todas as águas superficiais ou subterrâneas, fluentes, emergentes e em depósito.",
//                5option4
                "d) Os valores arrecadados com a cobrança pelo uso de recursos hídricos serão aplicados exclusivamente" +
                        " na bacia hidrográfica em que foram gerados.",
//                6option5
                "e) A União tem competência privativa para legislar sobre águas.",
//                7answer_nr
                5,
//                8cmt
                "Art. 22º Compete privativamente à União legislar sobre:\n\nIV - águas, energia, informática, " +
                        "telecomunicações e radiodifusão;"

        );
        // Here answer_nr is 5, which points at option5, the last option column. The seeded answer
        // numbers span 1 to 5, one for each option column.
        addQuestion(Brc);
// ************************************************************************************************************************************************************************************************************
//                ***FCC - DPE (AM) - Analista Jurídico de Defensoria 2018****************
        Brc = new Mdl_01_qts_cmt(
//                0banca
                "FCC - DPE (AM) - Analista Jurídico de Defensoria 2018",
//                1question
                "Conforme dispõe a Constituição Federal, compete à União legislar privativamente sobre",
//                2option1
                "a) direito financeiro.",
//                3option2
                "b) produção.",
//                4option3
                "c) consumo.",
//                5option4
                "d) comércio interestadual.",
//                6option5
                "e) proteção à infância e à juventude.",
//                7answer_nr
                4,
//                8cmt
                "Art. 22º Compete privativamente à União legislar sobre:\nVIII - comércio exterior e interestadual;"

        );
        // answer_nr 4 selects option4, "d) comércio interestadual.", which matches item VIII
        // quoted in the comment.
        addQuestion(Brc);
// ************************************************************************************************************************************************************************************************************
//                ***CONSULPLAN - Prefeitura de Suzano (SP) - Assistente Jurídico 2021****************
        Brc = new Mdl_01_qts_cmt(
//                0banca
                "CONSULPLAN - Prefeitura de Suzano (SP) - Assistente Jurídico 2021",
//                1question
                "Instituir diretrizes para o desenvolvimento urbano, inclusive habitação, saneamento básico e transporte " +
                        "urbano, conforme dispõe a Constituição Federal, é competência:",
//                2option1
                "a) Da União.",
//                3option2
                "b) Dos Estados.",
//                4option3
                "c) Do Município.",
//                5option4
                "d) Comum dos entes da federação.",
//                6option5
                "e) ----------",
//                7answer_nr
                1,
//                8cmt
                "Art. 21º Compete à União:\n\nXX - instituir diretrizes para o desenvolvimento urbano, inclusive habitação, " +
                        "saneamento básico e transportes urbanos;"

        );
        // answer_nr 1 selects option1, "a) Da União.", in line with the Art. 21 text stored as the
        // comment.
        addQuestion(Brc);
// ************************************************************************************************************************************************************************************************************
//                ***IBADE - SEPLAG (SE) - Guarda de Segurança do Sistema Prisional 2018****************
        Brc = new Mdl_01_qts_cmt(
//                0banca
                "IBADE - SEPLAG (SE) - Guarda de Segurança do Sistema Prisional 2018",
//                1question
                "Compete à União, aos Estados e ao Distrito Federal legislar concorrentemente sobre direito:",
//                2option1
                "a) do trabalho.",
//                3option2
                "b) penitenciário.",
//                4option3
                "c) penal.",
//                5option4
                "d) eleitoral.",
//                6option5
                "e) civil.",

//                7answer_nr
                2,
//                8cmt
                "Art. 24º Compete à União, aos Estados e ao Distrito Federal legislar concorrentemente sobre:\n" +
                        "I - direito tributário, financeiro, penitenciário, econômico e urbanístico;"

        );
        addQuestion(Brc);

// ************************************************************************************************************************************************************************************************************

    }

    /**
     * Maps one model object onto a single table row. It depends on the db field set by onCreate,
     * so it is only valid during seeding.
     */
    private void addQuestion(Mdl_01_qts_cmt question) {
        ContentValues cv = new ContentValues();
        // The keys must equal the column names in the CREATE TABLE statement. Trimming these
        // literals leaves them unchanged.
        cv.put("banca".trim(), question.getBanca());
        cv.put("question".trim(), question.getQuestion());
        cv.put("option1".trim(), question.getOption1());
        cv.put("option2".trim(), question.getOption2());
        cv.put("option3".trim(), question.getOption3());
        cv.put("option4".trim(), question.getOption4());
        cv.put("option5".trim(), question.getOption5());
        // Stored as an INTEGER column and read back with getInt in getAllQuestions.
        cv.put("answer_nr".trim(), question.getAnswerNr());
        cv.put("cmt".trim(), question.getCmt());
        // A null nullColumnHack is fine here because every insert carries values. The row id that
        // insert returns is not kept.
        db.insert("quiz_questions", null, cv);


    }


    /**
     * Returns a fresh list of every stored question, built one row at a time from a cursor. The
     * _id column is not copied into the model.
     */
    public List<Mdl_01_qts_cmt> getAllQuestions() {
        List<Mdl_01_qts_cmt> questionList = new ArrayList<>();
        // On a new install, this call creates the database file, which runs onCreate and the
        // seeding before the query below executes.
        db = getReadableDatabase();

        // There is no WHERE or ORDER BY clause, so every row comes back in whatever order SQLite
        // returns it.
        Cursor c = db.rawQuery("SELECT * FROM quiz_questions", null);
        // moveToFirst returns false on an empty table, so the loop is skipped and an empty list is
        // returned.
        if (c.moveToFirst()) {
            do {
                Mdl_01_qts_cmt question = new Mdl_01_qts_cmt();
                // Each column is looked up by name, so reordering the columns in the schema does
                // not shift the fields. A renamed column would make getColumnIndex return -1.
                question.setBanca(c.getString(c.getColumnIndex("banca")));
                question.setQuestion(c.getString(c.getColumnIndex("question")));
                question.setOption1(c.getString(c.getColumnIndex("option1")));
                question.setOption2(c.getString(c.getColumnIndex("option2")));
                question.setOption3(c.getString(c.getColumnIndex("option3")));
                question.setOption4(c.getString(c.getColumnIndex("option4")));
                question.setOption5(c.getString(c.getColumnIndex("option5")));
                question.setAnswerNr(c.getInt(c.getColumnIndex("answer_nr")));
                question.setCmt(c.getString(c.getColumnIndex("cmt")));
                questionList.add(question);
            } while (c.moveToNext());
        }

        // The cursor is closed once all rows have been copied into model objects, so the returned
        // list no longer depends on it.
        c.close();
        return questionList;
    }
}
