/*
 * Keeps a local SQLite database of five multiple-choice exam questions and returns them as
 * Modelo_Simulado objects. On first open the helper creates the single question table and then
 * seeds it, building each question and inserting it through a shared database handle. Raising the
 * version drops the table and runs the same seeding again. Callers use rowCount or
 * getAllQuestions, and either call opens the database and so triggers the first-time creation.
 * getAllQuestions maps each row back by column position, which ties it to the column order in the
 * CREATE statement.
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
 * The database file, table and schema version are fixed constants, so every instance built with
 * any Context opens the same file.
 */
public class cf88_Simulado06 extends SQLiteOpenHelper {


    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 2;

    // Database Name
    private static final String DATABASE_NAME = "cf88_Simulado06";

    // Questions table name
    private static final String TABLE_QUESTION = "question";

    // Questions Table Columns names
    private static final String KEY_ID = "id";
    /**
     * The order of these keys in the CREATE statement sets the column positions 1 to 8 that
     * getAllQuestions reads by index.
     */
    private static final String KEY_BANCA = "banca";
    private static final String KEY_QUESION = "question";
    private static final String KEY_ANSWER = "answer";
    private static final String KEY_OPTA = "opta";
    private static final String KEY_OPTB = "optb";
    private static final String KEY_OPTC = "optc";
    private static final String KEY_OPTD = "optd";
    private static final String KEY_OPTE = "opte";

    /**
     * Shared handle used by addQuestion. Only onCreate and getAllQuestions assign it, so
     * addQuestion needs one of them to have run first on this instance.
     */
    private SQLiteDatabase myDatabase;

    /**
     * The constructor does not open or create the file. That happens on the first
     * getReadableDatabase or getWritableDatabase call, which then runs onCreate or onUpgrade as
     * needed.
     */
    public cf88_Simulado06(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The handle passed in is stored because addQuestions takes no parameter. Calling
        // getWritableDatabase from inside onCreate would be rejected by the helper as a recursive
        // open.
        myDatabase = db;

        // The id column is AUTOINCREMENT, so the seeded rows get ids 1 to 5 in insertion order on
        // a fresh table. With "IF NOT EXISTS", a table that is already present is left as it is.
        String CREATE_QUESTION_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_QUESTION + " ( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_BANCA + " TEXT, "
                + KEY_QUESION + " TEXT, " + KEY_ANSWER + " TEXT, "
                + KEY_OPTA + " TEXT, " + KEY_OPTB + " TEXT, "
                + KEY_OPTC + " TEXT, " + KEY_OPTD + " TEXT, "
                + KEY_OPTE + " TEXT)";

        myDatabase.execSQL(CREATE_QUESTION_TABLE);

        // Seeding runs only here, so the questions are inserted once per creation or upgrade and
        // not on every open.
        addQuestions();
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if exist
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUESTION);

        // Create tables again
        onCreate(db);
    }

    /**
     * Counts rows by fetching the whole table and reading the cursor size. Opening the database
     * this way can trigger onCreate, so on a fresh install the result is 5 and not 0.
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
     * Builds one Modelo_Simulado per row in the order SQLite returns them. If the table is empty,
     * moveToFirst is false and an empty list is returned.
     */
    public List<Modelo_Simulado> getAllQuestions() {
        List<Modelo_Simulado> quesList = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_QUESTION;

        // This also assigns the shared handle, which lets a later addQuestion call on the same
        // instance reach an open database.
        myDatabase = this.getReadableDatabase();
        Cursor cursor = myDatabase.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Modelo_Simulado question = new Modelo_Simulado();
                // The indices 0 to 8 depend on SELECT * returning columns in declared order: id,
                // banca, question, answer, then options a to e. Reordering or inserting a column
                // in the CREATE statement would shift every field read here.
                question.setId(cursor.getInt(0));
                question.setBANCA(cursor.getString(1));
                question.setQUESTION(cursor.getString(2));
                question.setANSWER(cursor.getString(3));
                question.setOptionA(cursor.getString(4));
                question.setOptionB(cursor.getString(5));
                question.setOptionC(cursor.getString(6));
                question.setOptionD(cursor.getString(7));
                question.setOptionE(cursor.getString(8));
                // Adding question to list
                quesList.add(question);
            } while (cursor.moveToNext());
        }

        // Only the cursor is closed. The database handle stays open and is kept in myDatabase.
        cursor.close();
        // return quest list
        return quesList;
    }

    /**
     * Inserts the questions in the order q1 to q5, which fixes their ids and the order of the list
     * from getAllQuestions. Adding another item here only reaches existing installs after a
     * version bump.
     */
    private void addQuestions() {

        // The last constructor argument repeats one option's full text word for word. Here it
        // matches option d. Option e holds only a dash filler, so this item offers four real
        // choices.
        Modelo_Simulado q1 = new Modelo_Simulado(
                "IESES - TJ (AM) - Titular de Serviços de Notas e de Registros 2018",
                "Conforme o disposto na Constituição Federal no Título II “Dos Direitos e Garantias Fundamentais”, é correto afirmar:",
                "a) Aos litigantes e aos acusados em geral, exceto no âmbito administrativo, são assegurados o contraditório e ampla defesa, com os meios e recursos a ela inerentes.",
                "b) Todos os brasileiros têm direito a receber dos órgãos públicos informações de seu interesse particular, ressalvadas aquelas de interesse coletivo ou geral ou cujo sigilo seja imprescindível à segurança da sociedade e do Estado.",
                "c) Ninguém será privado de direitos por motivo de crença religiosa ou de convicção filosófica ou política, ainda que as invocar para eximir-se de obrigação legal a todos imposta e recusar-se a cumprir prestação alternativa, se fixada em lei complementar específica.",
                "d) Os tratados e convenções internacionais sobre direitos humanos que forem aprovados, em cada Casa do Congresso Nacional, em dois turnos, por três quintos dos votos dos respectivos membros, serão equivalentes às emendas constitucionais.",
                "e) ----------",
                "d) Os tratados e convenções internacionais sobre direitos humanos que forem aprovados, em cada Casa do Congresso Nacional, em dois turnos, por três quintos dos votos dos respectivos membros, serão equivalentes às emendas constitucionais.");
        addQuestion(q1);

        // Each option string carries its own letter prefix, such as "c) ". Option text and the
        // final repeated text must therefore match exactly, prefix included.
        Modelo_Simulado q2 = new Modelo_Simulado(
                "CESPE - SEFAZ (RS) - Auditor do Estado 2018",
                "Emenda à Constituição de determinado estado da Federação que extinga os tribunais de contas dos municípios desse ente federado será",
                "a) inconstitucional, porque a CF proíbe expressamente tanto a criação quanto a supressão desses órgãos, se existentes.",
                "b) inconstitucional, porque a extinção por norma estadual atenta contra o pacto federativo.",
                "c) constitucional, porque a CF não proíbe a extinção de tribunais de contas dos municípios.",
                "d) constitucional, uma vez que não haverá prejuízo ao controle externo, pois o Tribunal de Contas da União assumirá suas funções.",
                "e) inconstitucional, porque, em decorrência do princípio do controle fiscalizatório, financeiro e patrimonial, é proibida a extinção de tribunais de contas dos municípios.",
                "c) constitucional, porque a CF não proíbe a extinção de tribunais de contas dos municípios.");
        addQuestion(q2);

        // Here the final argument again copies option c in full, including its long wording, so
        // any edit to the option must be repeated there.
        Modelo_Simulado q3 = new Modelo_Simulado(
                "VUNESP - PC (BA) - Delegado de Polícia 2018",
                "Acerca da Previdência Social na Constituição Federal de 1988, é correto afirmar que",
                "a) os gastos havidos com bens, serviços, prestações e administração da previdência não estão submetidos a uma lógica de equilíbrio atuarial, posto que a previdência se presta a auxiliar pessoas necessitadas, como trabalhadores doentes, de idade avançada, entre outras hipóteses.",
                "b) a previdência privada é admitida, em caráter autônomo, facultativo, contratual e complementar, sendo vedado à União, aos Estados, aos Municípios e ao Distrito Federal assumir a qualidade de patrocinador de tais entidades, com uma contribuição igual àquela feita pelo segurado.",
                "c) é constitucional a cobrança de contribuição previdenciária sobre os proventos de aposentadoria e as pensões dos servidores públicos da União, dos Estados, dos Municípios e do Distrito Federal (regime próprio) que superem o limite máximo estabelecido para os benefícios do regime geral de previdência social.",
                "d) é constitucional que um ente federativo estabeleça, por norma própria (estadual, distrital ou municipal), um tempo mínimo de anos de contribuição na atividade privada, para fins de compensação e obtenção de aposentadoria por um servidor no regime próprio da Administração Pública.",
                "e) professores que venham a exercer funções de direção de unidade escolar, coordenação e assessoramento pedagógico não farão jus à aposentadoria especial, pois o benefício somente será devido àqueles que comprovem o tempo de efetivo exercício das funções de magistério exclusivamente em sala de aula.",
                "c) é constitucional a cobrança de contribuição previdenciária sobre os proventos de aposentadoria e as pensões dos servidores públicos da União, dos Estados, dos Municípios e do Distrito Federal (regime próprio) que superem o limite máximo estabelecido para os benefícios do regime geral de previdência social.");
        addQuestion(q3);

        Modelo_Simulado q4 = new Modelo_Simulado(
                "VUNESP - PC (BA) - Investigador de Polícia 2018",
                "Com base nas previsões da Constituição Federal de 1988, é correto afirmar sobre a segurança pública que",
                "a) às polícias civis, dirigidas por delegados de polícia de carreira, incumbem, ressalvada a competência da União, as funções de polícia judiciária e a apuração de infrações penais, inclusive as militares.",
                "b) é competência concorrente das polícias federal e civil as funções de polícia judiciária da União.",
                "c) os servidores policiais serão remunerados exclusivamente por subsídio fixado em parcela única, vedado o acréscimo de qualquer gratificação, adicional, abono, prêmio, verba de representação ou outra espécie remuneratória.",
                "d) é permitido aos Municípios que detenham a partir de 30 (trinta) mil habitantes a constituição de guardas municipais destinadas à proteção de seus bens, serviços e instalações.",
                "e) compete à polícia civil exercer, com exclusividade, as funções de polícia judiciária da União.",
                "c) os servidores policiais serão remunerados exclusivamente por subsídio fixado em parcela única, vedado o acréscimo de qualquer gratificação, adicional, abono, prêmio, verba de representação ou outra espécie remuneratória.");
        addQuestion(q4);

        // Option e and the final argument are identical strings, following the same pattern as the
        // items above.
        Modelo_Simulado q5 = new Modelo_Simulado(
                "CESPE - TCM (BA) - Auditor de Controle Externo 2018",
                "Considerando o disposto na Constituição Federal de 1988 a respeito da competência legislativa em matéria de finanças públicas, assinale a opção em que a espécie normativa é adequada à finalidade proposta.",
                "a) definir valor adicionado objetivando cálculo do repasse de ICMS dos estados aos municípios: lei ordinária",
                "b) estabelecer normas sobre a entrega de recursos do imposto sobre a renda da União ao fundo de participação dos municípios: lei ordinária",
                "c) dispor sobre finanças públicas: medida provisória",
                "d) fixar o orçamento anual: lei delegada",
                "e) abrir crédito extraordinário: medida provisória",
                "e) abrir crédito extraordinário: medida provisória");
        addQuestion(q5);

    }

    // Adding new question
    public void addQuestion(Modelo_Simulado quest) {
        // No id is set, so SQLite assigns the next AUTOINCREMENT value. A Modelo_Simulado's own id
        // is ignored on insert.
        ContentValues values = new ContentValues();
        // Values are matched to columns by name here, unlike the positional reads in
        // getAllQuestions.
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
