/*
 * Keeps a local SQLite database of ten multiple-choice questions on Brazilian constitutional law
 * and hands them back as Modelo_Simulado objects. Each question holds its exam source, its
 * statement, five option texts and an answer text. The framework calls onCreate the first time the
 * database is opened; onCreate builds the question table and seeds it through addQuestions and
 * addQuestion, and onUpgrade drops the table and repeats that path. The myDatabase field is the
 * handle these steps share: onCreate and getAllQuestions set it, and addQuestion writes through
 * it. rowCount and getAllQuestions open the database on demand, so either one can trigger creation
 * and seeding.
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
 * The helper opens lazily: constructing it touches no file, and the database is created or
 * upgraded only when a readable or writable handle is first requested.
 */
public class cf88_Simulado09 extends SQLiteOpenHelper {

    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 2;

    // Database Name
    private static final String DATABASE_NAME = "cf88_Simulado09";

    // Question table name
    private static final String TABLE_QUESTION = "question";

    // Question table column names
    private static final String KEY_ID = "id";
    /**
     * Their order in the CREATE statement fixes the positions 1 to 8 that getAllQuestions reads by
     * index, with id at position 0.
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
     * Handle that addQuestion inserts through. onCreate sets it to the creation-time database and
     * getAllQuestions sets it to a readable handle; until either runs it is null.
     */
    private SQLiteDatabase myDatabase;

    /**
     * Passing null as the cursor factory leaves cursor creation to the default. The name and
     * version decide which file is opened and whether onCreate or onUpgrade runs.
     */
    public cf88_Simulado09(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The handle passed in is kept because the seeding below inserts through myDatabase.
        // Calling getWritableDatabase from inside onCreate would be a recursive open, which
        // SQLiteOpenHelper rejects with an exception.
        myDatabase = db;
        // IF NOT EXISTS lets this statement pass over a table that is already there, but the
        // seeding below still runs in that case and appends another ten rows. AUTOINCREMENT gives
        // each insert a fresh id, so in a freshly created table the seed rows get ids 1 through
        // 10.
        String CREATE_QUESTION_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_QUESTION + " ( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_BANCA + " TEXT, " + KEY_QUESION
                + " TEXT, " + KEY_ANSWER + " TEXT, " + KEY_OPTA + " TEXT, " + KEY_OPTB + " TEXT, " + KEY_OPTC
                + " TEXT, " + KEY_OPTD + " TEXT, " + KEY_OPTE  + " TEXT)";
        db.execSQL(CREATE_QUESTION_TABLE);
        // Seeding happens inside the same call, so the first open ends with ten rows already
        // stored. SQLiteOpenHelper runs onCreate inside a transaction, so the inserts commit
        // together with the table.
        addQuestions();
    }

    /**
     * Runs when the stored version is lower than DATABASE_VERSION, for example a version 1 file
     * opened by this version 2 helper. The table and every row in it are dropped, then onCreate
     * rebuilds and reseeds it, so rows added through addQuestion do not survive an upgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUESTION);

        // Create tables again
        onCreate(db);
    }

    /**
     * Counts by fetching every row and asking the cursor for its size; the cursor is closed once it is read.
     */
    public int rowCount() {
        String selectQuery = "SELECT  * FROM " + TABLE_QUESTION;
        // A writable handle is requested only to read. Opening it also creates and seeds the
        // database if none exists yet, so on a fresh install the first call returns 10.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // getCount has to size the whole result, so the cost grows with the table; an empty table
        // gives 0.
        int row = cursor.getCount();
        cursor.close();
        return row;
    }

    public List<Modelo_Simulado> getAllQuestions() {
        List<Modelo_Simulado> quesList = new ArrayList<Modelo_Simulado>();
        String selectQuery = "SELECT  * FROM " + TABLE_QUESTION;
        // The readable handle is stored in myDatabase as well as used here. This is the step that
        // gives addQuestion a handle outside of onCreate.
        myDatabase = this.getReadableDatabase();
        Cursor cursor = myDatabase.rawQuery(selectQuery, null);
        // moveToFirst returns false for an empty table, so the loop is skipped and an empty list,
        // not null, is returned.
        if (cursor.moveToFirst()) {
            do {
                Modelo_Simulado quest = new Modelo_Simulado();
                // Columns are read by position because SELECT * returns them in CREATE order: 0
                // id, 1 banca, 2 question, 3 answer, and 4 to 8 options a to e. Reordering the
                // CREATE statement would shift every field read here.
                quest.setId(cursor.getInt(0));
                quest.setBANCA(cursor.getString(1));
                quest.setQUESTION(cursor.getString(2));
                quest.setANSWER(cursor.getString(3));
                quest.setOptionA(cursor.getString(4));
                quest.setOptionB(cursor.getString(5));
                quest.setOptionC(cursor.getString(6));
                quest.setOptionD(cursor.getString(7));
                quest.setOptionE(cursor.getString(8));
                quesList.add(quest);
            } while (cursor.moveToNext());
        }
        // The cursor is closed only after every row has been copied into plain objects, so the
        // returned list does not depend on it.
        cursor.close();
        return quesList;
    }
    /**
     * Called only from onCreate, while myDatabase holds the creation handle. Each question is
     * built and inserted in turn, so in a new table the ids follow the q1 to q10 order.
     */
    private void addQuestions() {
        // Each constructor call passes eight strings: the exam source, the statement, five option
        // texts with their letter prefix, and a last string. That last string repeats one option's
        // full text, here option c.
        Modelo_Simulado q1 = new Modelo_Simulado("FCC - ALESE - Técnico Legislativo 2018", "É direito dos trabalhadores urbanos e rurais, assegurado na Constituição Federal:", "a) a duração do trabalho normal não superior a doze horas diárias e quarenta e oito semanais, facultada a compensação de horários e a redução da jornada, mediante acordo ou convenção coletiva de trabalho.", "b) a participação nos lucros, ou resultados, vinculada à remuneração, e, excepcionalmente, a participação na gestão da empresa, conforme definido em lei.", "c) o reconhecimento das convenções e acordos coletivos de trabalho.", "d) a remuneração do trabalho diurno superior à do noturno.", "e) a proteção do salário na forma da lei, constituindo crime sua retenção culposa.", "c) o reconhecimento das convenções e acordos coletivos de trabalho.");
        this.addQuestion(q1);
        Modelo_Simulado q2 = new Modelo_Simulado("FCC - DPE (AM) - Assistente Técnico de Defensoria 2018", "De acordo com a Constituição Federal, a edição de leis em matéria de responsabilidade por dano ao consumidor é de competência", "a) concorrente entre União e Estados, cabendo à União estabelecer normas gerais e aos Estados o exercício da competência suplementar.", "b) concorrente entre União e Estados, cabendo à União legislar integralmente sobre o tema, estabelecendo normas gerais e específicas, e aos Estados apenas o exercício da competência para editar decretos regulamentares.", "c) concorrente entre Estados e Municípios, cabendo aos Estados estabelecer normas específicas e aos Municípios o exercício da competência suplementar, sendo vedado à União dispor sobre o tema.", "d) privativa da União, que pode, no entanto, autorizar os Estados, mediante edição de lei complementar, a legislar sobre questões específicas nesse tema.", "e) privativa da União, cabendo aos Estados e aos Municípios apenas o exercício da competência para editar decretos regulamentares para a fiel execução da lei federal.", "a) concorrente entre União e Estados, cabendo à União estabelecer normas gerais e aos Estados o exercício da competência suplementar.");
        this.addQuestion(q2);

        Modelo_Simulado q3 = new Modelo_Simulado("NUCEPE - PC (PI) - Delegado de Polícia Civil 2018", "É competência do Município, conforme a Constituição Federal de 1988:", "a) legislar sobre assuntos de interesse local;", "b) exploração dos serviços de gás canalizado;", "c) instituir regiões metropolitanas, aglomerações urbanas e microrregiões;", "d) combater as causas da pobreza e os fatores de marginalização, promovendo a integração social;", "e) legislar sobre normas de consumo.", "a) legislar sobre assuntos de interesse local;");
        this.addQuestion(q3);

        Modelo_Simulado q4 = new Modelo_Simulado("VUNESP - Câmara Municipal de São José dos Campos (SP) - Técnico Legislativo 2018", "A Constituição Federal prevê, em seu capítulo sobre a Administração Pública, que o concurso público", "a) determinará a convocação dos novos concursados para assumir cargo ou emprego na carreira, com prioridade em relação aos aprovados em concurso anterior.", "b) terá o prazo de validade de até um ano, prorrogável uma única vez, por mais um ano.", "c) determinará a convocação dos concursados que ainda não assumiram cargo ou emprego com prioridade para exercer cargos ou funções de confiança.", "d) terá o prazo de validade de até três anos, prorrogável uma única vez, por mais um ano.", "e) será de provas ou de provas e títulos, de acordo com a natureza e a complexidade do cargo ou emprego, na forma prevista em lei.",
                "e) será de provas ou de provas e títulos, de acordo com a natureza e a complexidade do cargo ou emprego, na forma prevista em lei.");
        this.addQuestion(q4);

        Modelo_Simulado q5 = new Modelo_Simulado("MPE (MS) - Promotor de Justiça Substituto 2018", "De acordo com a Constituição Federal, é correto afirmar que:", "a) Lei complementar federal poderá autorizar os Estados a legislar sobre questões específicas das matérias de competência privativa da União.", "b) Compete privativamente à União legislar sobre direito tributário e financeiro.", "c) Lei estadual pode criar a Justiça Militar, mediante iniciativa parlamentar.", "d) Cabe à União explorar os serviços de gás canalizado, na forma em que dispuser a lei.", "e) A fiscalização do Município será exercida pelo Poder Legislativo Municipal, mediante controle externo, não se sujeitando o Município ao controle interno.", "a) Lei complementar federal poderá autorizar os Estados a legislar sobre questões específicas das matérias de competência privativa da União.");
        this.addQuestion(q5);

        // Questions with only four real options, here and in q10, fill the fifth option with a row
        // of dashes, so every row still has all eight text columns filled.
        Modelo_Simulado q6 = new Modelo_Simulado("CONSULPLAN - Câmara de Belo Horizonte (MG) - Consultor Legislativo 2018", "A Constituição Federal é a norma maior do Estado e exigirá procedimentos mais rigorosos para que possam ser alteradas algumas de suas regras. Neste sentido, poderá a Constituição ser emendada mediante proposta de, no mínimo, 1/3 dos membros da Câmara ou do Senado Federal. A respeito do processo de emenda constitucional, pode-se afirmar que:", "a) A emenda à Constituição será promulgada pelas Mesas da Câmara dos Deputados e do Senado Federal.", "b) A matéria constante de proposta de emenda rejeitada ou havida por prejudicada poderá ser objeto de nova proposta na mesma sessão legislativa.", "c) A forma federativa de Estado poderá ser objeto de emenda Constitucional desde que aprovada por três quintos dos membros de cada casa legislativa.", "d) A proposta será discutida e votada em cada Casa do Congresso Nacional, em dois turnos, considerando-se aprovada se obtiver, em ambos, dois quintos dos votos dos respectivos membros.", "e) ----------", "a) A emenda à Constituição será promulgada pelas Mesas da Câmara dos Deputados e do Senado Federal.");
        this.addQuestion(q6);

        Modelo_Simulado q7 = new Modelo_Simulado("FCC - TRT (PE) - Técnico Judiciário 2018", "Sobre a Justiça do Trabalho, a Constituição Federal dispõe que:", "a) é da competência da Justiça do Trabalho processar e julgar as ações relativas às penalidades criminais impostas aos empregadores pelos órgãos de fiscalização das relações de trabalho.", "b) em caso de greve em atividade essencial, com possibilidade de lesão do interesse público, o Ministério Público do Trabalho poderá ajuizar dissídio coletivo, competindo ao Conselho Superior da Justiça do Trabalho decidir o conflito.", "c) recusando-se qualquer das partes à negociação coletiva ou à arbitragem, é obrigatório o ajuizamento de dissídio coletivo de natureza econômica, devendo a Justiça do Trabalho decidir o conflito.", "d) nas Varas do Trabalho, a jurisdição será exercida por um juiz singular e por dois juízes classistas.", "e) os Tribunais Regionais do Trabalho instalarão a justiça itinerante, com a realização de audiências e demais funções de atividade jurisdicional, nos limites territoriais da respectiva jurisdição, servindo-se de equipamentos públicos e comunitários.",
                "e) os Tribunais Regionais do Trabalho instalarão a justiça itinerante, com a realização de audiências e demais funções de atividade jurisdicional, nos limites territoriais da respectiva jurisdição, servindo-se de equipamentos públicos e comunitários.");
        this.addQuestion(q7);

        Modelo_Simulado q8 = new Modelo_Simulado("FCC - ALESE - Técnico Legislativo 2018", "De acordo com a Constituição Federal, tanto os Estados como os Municípios brasileiros têm competência para instituir", "a) empréstimos compulsórios, condicionado a aval da União, Imposto sobre Serviços de Qualquer Natureza e contribuições sociais, de intervenção no domínio econômico e de interesse das categorias profissionais ou econômicas.", "b) o Imposto sobre a Propriedade Territorial e Predial Urbana, contribuição para o custeio do serviço de iluminação pública e taxas pela utilização, efetiva ou potencial, de serviços públicos específicos e divisíveis, prestados ao contribuinte ou postos a sua disposição.", "c) taxas, em razão do exercício do poder de polícia, contribuição de melhoria, decorrente de obras públicas, e contribuição cobrada de seus servidores, para o custeio, em benefício destes, do regime de previdência próprio, de caráter contributivo e solidário.", "d) tributos interestaduais e intermunicipais com a finalidade de limitar o tráfego de pessoas ou bens, sempre que a segurança pública estiver ameaçada, podendo, na vigência de estado de emergência decorrente desta ameaça, serem instituídos e cobrados empréstimos compulsórios e contribuições de intervenção no domínio econômico.", "e) o Imposto sobre Transmissão Causa Mortis e Doação, contribuição de melhoria, taxas em razão do exercício do poder de polícia e empréstimos compulsórios, condicionado a aval da União.",
                "c) taxas, em razão do exercício do poder de polícia, contribuição de melhoria, decorrente de obras públicas, e contribuição cobrada de seus servidores, para o custeio, em benefício destes, do regime de previdência próprio, de caráter contributivo e solidário.");
        this.addQuestion(q8);

        // Option texts are stored whole, letter prefix included; the last argument copies option e
        // exactly, prefix and punctuation included.
        Modelo_Simulado q9 = new Modelo_Simulado("FGV - Câmara de Salvador (BA) - Especialista 2018", "A política urbana teve um capítulo especial na Constituição da República de 1988. Uma das novas exigências da Constituição é a necessidade de Plano Diretor para cidades com população acima de:", "a) 5.000 habitantes;", "b) 7.000 habitantes;", "c) 10.000 habitantes;", "d) 15.000 habitantes;", "e) 20.000 habitantes.", "e) 20.000 habitantes.");
        this.addQuestion(q9);

        // The statement has \n\n escapes between the numbered items. Java turns these into real
        // newline characters, and they are stored as such in the TEXT column.
        Modelo_Simulado q10 = new Modelo_Simulado("CONSULPLAN - Câmara de Belo Horizonte (MG) - Técnico de Segurança do Trabalho 2018", "De acordo com a Constituição Federal de 1988 no Título VIII, Capítulo II, ao Sistema Único de Saúde compete, além de outras atribuições, nos termos da lei:\n\nI. Controlar e fiscalizar procedimentos, produtos e substâncias de interesse para a saúde e participar da produção de medicamentos, equipamentos, imunobiológicos, hemoderivados e outros insumos.\n\nII. Executar as ações de vigilância sanitária e epidemiológica, bem como as de saúde do trabalhador.\n\nIII. Ordenar a formação de recursos humanos na área de saúde.\n\nIV. Participar da formulação da política e da execução das ações de saneamento básico.\n\nEstão corretas apenas as afirmativas", "a) I e II.", "b) I e IV.", "c) I, II e III.", "d) I, II, III e IV.", "e) ----------", "d) I, II, III e IV.");
        this.addQuestion(q10);
    }
    /**
     * Public insert path for one question. It writes through myDatabase, so onCreate or
     * getAllQuestions must have set that field first. The id is left out of the values so that
     * SQLite assigns it.
     */
    public void addQuestion(Modelo_Simulado quest) {
        ContentValues values = new ContentValues();
        // Getter names differ from column names; for example, getQUESTION fills the column named
        // by KEY_QUESION. Each value goes into the column whose key it is put under, so the order
        // of the puts does not matter.
        values.put(KEY_BANCA, quest.getBANCA());
        values.put(KEY_QUESION, quest.getQUESTION());
        values.put(KEY_ANSWER, quest.getANSWER());
        values.put(KEY_OPTA, quest.getOptionA());
        values.put(KEY_OPTB, quest.getOptionB());
        values.put(KEY_OPTC, quest.getOptionC());
        values.put(KEY_OPTD, quest.getOptionD());
        values.put(KEY_OPTE, quest.getOptionE());

        // The null nullColumnHack only matters for an empty ContentValues, which cannot occur here
        // because eight keys are always put. insert reports a failure by returning -1 rather than
        // by throwing.
        myDatabase.insert(TABLE_QUESTION, null, values);

    }
}
