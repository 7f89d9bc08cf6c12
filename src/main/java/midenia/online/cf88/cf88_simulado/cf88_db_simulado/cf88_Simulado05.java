/*
 * Creates a separate SQLite database seeded with another five multiple-choice questions and reads
 * them back as Modelo_Simulado objects. SQLiteOpenHelper calls onCreate on the first open, which
 * creates the question table and inserts the fixed set through addQuestions and addQuestion. When
 * DATABASE_VERSION goes up, it calls onUpgrade, which drops the table and repeats that creation.
 * addQuestion writes through the shared myDatabase field. onCreate sets that field before seeding
 * and getAllQuestions reassigns it, so it must refer to an open database before any insert. Reads
 * come from rowCount, which counts rows, and from getAllQuestions, which maps each row to an
 * object by column index.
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

/**
 * Relies on SQLiteOpenHelper for opening and versioning, and adds the schema, the seed rows, one
 * insert method and two read methods.
 */
public class cf88_Simulado05 extends SQLiteOpenHelper {

    /**
     * Names shared by the CREATE statement and by addQuestion. getAllQuestions ignores them and
     * reads positions 0 to 8, so the column order here and in onCreate must stay id, banca,
     * question, answer, opta to opte.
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
     * Handle that every insert goes through. It is null until onCreate or getAllQuestions assigns
     * it, so calling addQuestion earlier has no open database to use.
     */
    private SQLiteDatabase myDatabase;

    /**
     * SQLiteOpenHelper compares this number with the version stored in the file. A larger value
     * triggers onUpgrade, which erases the table and reseeds it.
     */
    private static final int DATABASE_VERSION = 2;
    /**
     * Name of the database file. Tables here are separate from tables in any other file, so the
     * generic table name question cannot collide.
     */
    private static final String DATABASE_NAME = "cf88_Simulado05";

    /**
     * Opening is deferred: nothing touches the file until getWritableDatabase or
     * getReadableDatabase is called.
     */
    public cf88_Simulado05(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {

        // Set first, because addQuestions reaches the database only through this field and not
        // through the db parameter.
        myDatabase = db;
        // IF NOT EXISTS keeps a second run harmless. The id column is INTEGER PRIMARY KEY
        // AUTOINCREMENT, so inserts leave it out and SQLite numbers the rows.
        String CREATE_QUESTIONS_TABLE = "CREATE TABLE IF NOT EXISTS "
                + TABLE_QUESTION + " ( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_BANCA + " TEXT, "
                + KEY_QUESION + " TEXT, " + KEY_ANSWER + " TEXT, "
                + KEY_OPTA + " TEXT, " + KEY_OPTB + " TEXT, "
                + KEY_OPTC + " TEXT, " + KEY_OPTD + " TEXT, "
                + KEY_OPTE + " TEXT)";
        db.execSQL(CREATE_QUESTIONS_TABLE);
        // Runs inside creation, so the first open returns a database that already holds the five
        // questions.
        addQuestions();
    }

    /**
     * The stored rows are not migrated. The table is dropped and rebuilt by onCreate, so after an
     * upgrade only the seeded questions remain, whatever oldVersion or newVersion are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUESTION);

        // Create tables again
        onCreate(db);
    }

    /**
     * Fetches every row and returns the cursor's count. The open here runs onCreate on first use,
     * so on a new install the count is 5.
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
     * Builds one Modelo_Simulado per row. When the table is empty, moveToFirst returns false, the
     * loop is skipped and an empty list comes back.
     */
    public List<Modelo_Simulado> getAllQuestions() {
        List<Modelo_Simulado> quesList = new ArrayList<Modelo_Simulado>();
        String selectQuery = "SELECT  * FROM " + TABLE_QUESTION;
        // Replaces the shared handle with this readable one, and addQuestion then uses it for
        // later inserts.
        myDatabase = this.getReadableDatabase();
        Cursor cursor = myDatabase.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Modelo_Simulado quest = new Modelo_Simulado();
                // Positions match the CREATE TABLE order because the query selects *. For example,
                // index 3 is answer and index 8 is opte.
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
        // Closed once all rows are copied into objects. The returned list no longer needs the
        // cursor.
        cursor.close();
        // return quest list
        return quesList;
    }

    /**
     * Inserts in call order, so on a newly created table these five calls receive ids 1 to 5.
     */
    private void addQuestions() {

        /********************************************** Questão 01 ******************************************************************************************/
        Modelo_Simulado q1 = new Modelo_Simulado("IESES - TJ (AM) - Titular de Serviços de Notas e de Registros 2018",
                "Conforme o disposto na Constituição Federal no Título I “Dos Princípios Fundamentais”, é INCORRETO afirmar:",
                "a) Dentre os objetivos fundamentais da República Federativa do Brasil estão construir uma sociedade livre, justa e solidária; garantir o desenvolvimento"
                        + " nacional; erradicar a pobreza e a marginalização e reduzir as desigualdades sociais e regionais.",
                "b) No âmbito das suas relações internacionais, são princípios regentes da República Federativa do Brasil, dentre outros, a independência nacional; a preval"
                        + "ência dos direitos humanos; a autodeterminação dos povos; a defesa da paz; o repúdio ao terrorismo e ao racismo.",
                "c) No âmbito dos objetivos fundamentais da República Federativa do Brasil estão, dentre outros, os de construir uma sociedade livre, justa e solidária; erradicar"
                        + " a pobreza e a marginalização e reduzir as desigualdades sociais e regionais; promover o bem de todos, sem preconceitos de origem, raça, sexo, cor, "
                        + "idade e quaisquer outras formas de discriminação.",
                "d) A República Federativa do Brasil, formada pela união indissolúvel dos Estados e Municípios e do Distrito Federal, constitui-se em Estado Democrático de D"
                        + "ireito e tem como fundamentos a independência nacional; a defesa da paz; a dignidade da pessoa humana; os valores sociais do trabalho e da livre inicia"
                        + "tiva; o pluralismo político.",
                "e) ----------", "d) A República Federativa do Brasil, formada pela união indissolúvel dos Estados e Municípios e do Distrito Federal, constitui-se em Estado Democrático d"
                + "e Direito e tem como fundamentos a independência nacional; a defesa da paz; a dignidade da pessoa humana; os valores sociais do trabalho e da livre iniciativa; o plu"
                + "ralismo político.");
        // Long texts are split across concatenated literals, sometimes in the middle of a word,
        // for example preval plus ência, and they join back into whole words. The last argument
        // repeats option d's text as joined from its own pieces.
        addQuestion(q1);

        /********************************************** Questão 02 ******************************************************************************************/
        Modelo_Simulado q2 = new Modelo_Simulado("IESES - TJ (CE) - Titular de Serviços de Notas e de Registros 2018",
                "Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade "
                        + "do direito à vida, à liberdade, à igualdade, à segurança e à propriedade. Neste sentido, de acordo com a Constituição da República Federativa do Brasil de"
                        + " 1988 é INCORRETO afirmar que:",
                "a) É inviolável o sigilo da correspondência e das comunicações telegráficas, de dados e das comunicações telefônicas, salvo, no último caso, por ordem judicial, nas"
                        + " hipóteses e na forma que a lei estabelecer para fins de investigação criminal ou instrução processual penal.",
                "b) É livre a expressão da atividade intelectual, artística, científica e de comunicação, independentemente de censura ou licença.",
                "c) É assegurada, nos termos da lei, a prestação de assistência religiosa nas entidades civis e militares de internação coletiva.",
                "d) É livre a manifestação do pensamento, sendo resguardado o anonimato.",
                "e) ----------", "d) É livre a manifestação do pensamento, sendo resguardado o anonimato.");
        // The last argument repeats option d word for word.
        addQuestion(q2);

        /********************************************** Questão 03 ******************************************************************************************/
        Modelo_Simulado q3 = new Modelo_Simulado("IBADE - SEDURB (PB) - Agente de Controle Urbano 2018",
                "Correspondem aos princípios expressos da Administração Pública na Constituição Federal vigente, dentre outros:",
                "a) legalidade, moralidade, dignidade.", "b) eficiência, dignidade, publicidade.", "c) legalidade, eficiência, publicidade.",
                "d) moralidade, eficiência, transparência.", "e) legalidade, dignidade, transparência.", "c) legalidade, eficiência, publicidade.");
        // Here every option is a short phrase, and the last argument repeats option c.
        addQuestion(q3);

        /********************************************** Questão 04 ******************************************************************************************/
        Modelo_Simulado q4 = new Modelo_Simulado("IESES - TJ (CE) - Titular de Serviços de Notas e de Registros 2018",
                "A organização político-administrativa da República Federativa do Brasil compreende a União, os Estados, o Distrito Federal e os Municípios, todos autônomos, "
                        + "nos termos desta Constituição. Neste sentido, marque V ou F, conforme as afirmações a seguir sejam verdadeiras ou falsas.\n" + "\n"
                        + "( ) Compete privativamente à União legislar sobre normas gerais de licitação e contratação, em todas as modalidades, para as administrações públicas diretas,"
                        + " autárquicas e fundacionais da União, Estados, Distrito Federal e Municípios.\n" + "\n"
                        + "( ) No âmbito da legislação concorrente, a competência da União limitar-se-á a estabelecer normas gerais a qual exclui a competência suplementar dos Estados. Mas"
                        + " inexistindo lei federal sobre normas gerais, os Estados exercerão a competência legislativa plena, para atender a suas peculiaridades e a superveniência de lei"
                        + " federal sobre normas gerais revoga a eficácia da lei estadual, no que lhe for contrário.\n" + "\n"
                        + "( ) Os Estados podem incorporar-se entre si, subdividir-se ou desmembrar-se para se anexarem a outros, ou formarem novos Estados ou Territórios Federais, mediante a"
                        + "provação da população diretamente interessada, através de referendo, e do Congresso Nacional, por lei complementar.\n" + "\n"
                        + "( ) É assegurada, nos termos da lei, exclusivamente aos órgãos da administração direta da União, participação no resultado da exploração de petróleo ou gás natu"
                        + "ral, de recursos hídricos para fins de geração de energia elétrica e de outros recursos minerais no respectivo território, plataforma continental, mar terri"
                        + "torial ou zona econômica exclusiva, ou compensação financeira por essa exploração.\n" + "\n"
                        + "( ) Compete à União de forma concorrente administrar as reservas cambiais do País e fiscalizar as operações de natureza financeira, especialmente as de crédito,"
                        + " câmbio e capitalização, bem como as de seguros e de previdência privada.\n" + "\n" + "A sequência correta, de cima para baixo, é:",
                "a) V – F – F – V – V", "b) F – V – F – F – V", "c) V – F – V – F – F", "d) V – F – F – F – F", "e) ----------", "d) V – F – F – F – F");
        // The embedded \n\n pairs put the intro, each ( ) statement and the closing prompt in
        // separate paragraphs when the text is shown with its line breaks. The last argument
        // repeats option d.
        addQuestion(q4);

        /********************************************** Questão 05 ******************************************************************************************/
        Modelo_Simulado q5 = new Modelo_Simulado("IBADE - SEPLAG (SE) - Guarda de Segurança do Sistema Prisional 2018",
                "Em relação ao Poder Legislativo, é correto afirmar que:",
                "a) a Constituição não poderá ser emendada na vigência de intervenção federal, de estado de defesa ou de estado de sítio.",
                "b) perderá o mandato o Deputado ou Senador que vier a responder a processo criminal em andamento, independente do trânsito em julgado de sentença condenatória.",
                "c) os Deputados Federais e Senadores, desde a expedição do diploma, serão submetidos a julgamento perante o Superior Tribunal de Justiça.",
                "d) o Poder Legislativo é exercido pelo Congresso Nacional, que se compõe apenas da Câmara dos Deputados.",
                "e) a criação e edição de leis internacionais compete ao Congresso Nacional.",
                "a) a Constituição não poderá ser emendada na vigência de intervenção federal, de estado de defesa ou de estado de sítio.");
        // The last argument repeats option a word for word.
        addQuestion(q5);
    }

    // Adding new question
    public void addQuestion(Modelo_Simulado quest) {
        // Builds the row from the model's getters using the column constants. id is omitted so
        // AUTOINCREMENT assigns it, and the insert goes through myDatabase, which must already be
        // open.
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
