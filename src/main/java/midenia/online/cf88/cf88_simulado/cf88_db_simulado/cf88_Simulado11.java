/*
 * Keeps a fixed bank of ten multiple-choice questions in a local SQLite table and hands them back
 * as Modelo_Simulado objects. The first time the database is opened through getReadableDatabase or
 * getWritableDatabase, onCreate builds the table and seeds it by calling addQuestions, which
 * passes each question to addQuestion. rowCount and getAllQuestions both read the whole table, and
 * getAllQuestions maps each row to a model by column position. The myDatabase field is shared
 * state: onCreate and getAllQuestions set it, and addQuestion writes through it, so addQuestion
 * only works after one of those two has run.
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

public class cf88_Simulado11 extends SQLiteOpenHelper {
    /**
     * Name of the SQLite file this helper opens, or creates on first use.
     */
    private static final String DATABASE_NAME = "cf88_Simulado11";
    /**
     * Raising this number makes devices that already have the database run onUpgrade, which drops
     * and reseeds the table. onCreate runs only once per database file, so edits to addQuestions
     * reach existing installs only through such a version bump.
     */
    private static final int DATABASE_VERSION = 2;
    /**
     * The table and its question-text column, KEY_QUESION, share the name "question". SQL tells
     * them apart by position: the table follows FROM, and the column appears in the column list.
     */
    private static final String TABLE_QUESTION = "question";
    /**
     * AUTOINCREMENT primary key. getAllQuestions reads it at cursor index 0.
     */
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
     * Shared handle written by onCreate and getAllQuestions and used by addQuestion. It stays null
     * until one of those two has run.
     */
    private SQLiteDatabase myDatabase;

    public cf88_Simulado11(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Stored before seeding because addQuestions writes through this field. Inside onCreate
        // the helper is still opening the database, so calling getWritableDatabase here instead
        // would be a recursive open and throw.
        this.myDatabase = sqLiteDatabase;
        // Column order here fixes the cursor indices 0 to 8 that getAllQuestions reads: id, banca,
        // question, answer, then opta to opte. IF NOT EXISTS lets onUpgrade call this again right
        // after its DROP.
        String CREATE_QUESTIONS_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_QUESTION + " ( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_BANCA + " TEXT, "
                + KEY_QUESION + " TEXT, " + KEY_ANSWER + " TEXT, "
                + KEY_OPTA + " TEXT, " + KEY_OPTB + " TEXT, " + KEY_OPTC + " TEXT, "
                + KEY_OPTD + " TEXT, " + KEY_OPTE + " TEXT)";
        sqLiteDatabase.execSQL(CREATE_QUESTIONS_TABLE);
        // SQLiteOpenHelper wraps onCreate in a transaction, so the ten seed inserts commit
        // together with the table creation.
        addQuestions();
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // Any version change, for example from 1 to 2, lands here. The old and new version
        // arguments are ignored, and every row is discarded, including rows added later through
        // addQuestion. The table is then rebuilt and reseeded with the same ten questions.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_QUESTION);
        onCreate(sqLiteDatabase);
    }

    /**
     * Counts rows by fetching the whole table and taking the cursor's size. On a fresh install,
     * opening the database triggers onCreate first, so the first call already sees the seeded
     * rows.
     */
    public int rowCount() {
        int row = 0;
        String countQuery = "SELECT  * FROM " + TABLE_QUESTION;
        // Opens or creates the database but does not assign myDatabase, so calling this method
        // alone does not make addQuestion usable.
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        row = cursor.getCount();
        cursor.close();
        return row;
    }

    /**
     * Returns one model per row. An empty table yields an empty list rather than null. With no
     * ORDER BY, the list order is whatever SQLite returns.
     */
    public List<Modelo_Simulado> getAllQuestions() {
        List<Modelo_Simulado> quesList = new ArrayList<Modelo_Simulado>();
        String selectQuery = "SELECT  * FROM " + TABLE_QUESTION;
        // Besides reading, this assignment sets the shared handle that addQuestion later inserts
        // through.
        myDatabase = this.getReadableDatabase();
        Cursor cursor = myDatabase.rawQuery(selectQuery, null);
        // moveToFirst returns false on an empty table, so the loop is skipped. The do-while reads
        // the first row before advancing.
        if (cursor.moveToFirst()) {
            do {
                Modelo_Simulado quest = new Modelo_Simulado();
                // Indices follow the CREATE TABLE column order: index 3 is the answer and indices
                // 4 to 8 are options a to e. Inserting a new column anywhere but the end would
                // shift every later index.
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
        // Only the cursor is closed. The database stays open for the helper to reuse.
        cursor.close();
        return quesList;
    }

    /**
     * Each constructor call passes a source label, the statement, five option texts and, last, the
     * correct answer written out as the full text of one option. For example, q1's final argument
     * "d) O monismo político." matches its fourth option exactly. On a fresh table the ten inserts
     * run in order, so q1 to q10 get ids 1 to 10.
     */
    private void addQuestions() {
        Modelo_Simulado q1 = new Modelo_Simulado("IESES - TJ (AM) - Titular de Serviços de Notas e de Registros 2018", "A República Federativa do Brasil, formada pela união indissolúvel dos Estados e Municípios e do Distrito Federal, constitui-se em Estado Democrático de Direito e tem como fundamentos, EXCETO:", "a) A dignidade da pessoa humana.", "b) Os valores sociais do trabalho e da livre iniciativa.", "c) A soberania e a cidadania.", "d) O monismo político.", "e) ----------", "d) O monismo político.");
        addQuestion(q1);
        Modelo_Simulado q2 = new Modelo_Simulado("FCC - TRT (PE) - Analista Judiciário 2018", "À luz do que dispõe a Constituição Federal quanto aos direitos e garantias fundamentais,",
                "a) as normas definidoras dos direitos e garantias fundamentais têm aplicação imediata.",
                "b) os tratados e convenções internacionais sobre direitos humanos que forem aprovados, em cada Casa do Congresso Nacional, em dois turnos, pelo voto da maioria absoluta dos respectivos membros, serão equivalentes às emendas constitucionais.",
                "c) são gratuitas as ações de habeas corpus, habeas data, mandado de segurança e mandado de injunção.",
                "d) ninguém será preso senão em flagrante delito ou por ordem escrita e fundamentada de autoridade policial competente, salvo nos casos de transgressão militar ou crime propriamente militar, definidos em lei.",
                "e) é vedada, sem exceção, a pena de morte no Brasil.", "a) as normas definidoras dos direitos e garantias fundamentais têm aplicação imediata.");
        addQuestion(q2);
        Modelo_Simulado q3 = new Modelo_Simulado("FCC - ALESE - Técnico Legislativo 2018", "De acordo com a Constituição Federal, é competência comum da União, dos Estados, do Distrito Federal e dos Municípios",
                "a) elaborar e executar planos nacionais e regionais de ordenação do território e de desenvolvimento econômico e social.",
                "b) proteger o meio ambiente e combater a poluição em qualquer de suas formas.",
                "c) instituir diretrizes para o desenvolvimento urbano, inclusive habitação, saneamento básico e transportes urbanos.", "d) exercer a classificação, para efeito indicativo, de diversões públicas e de programas de rádio e televisão.", "e) planejar e promover a defesa permanente contra as calamidades públicas, especialmente as secas e as inundações.", "b) proteger o meio ambiente e combater a poluição em qualquer de suas formas.");
        addQuestion(q3);
        Modelo_Simulado q4 = new Modelo_Simulado("IBADE - SEDURB (PB) - Agente de Controle Urbano 2018", "No que tange às noções gerais das normas da Constituição Federal relativas aos municípios e sua organização político-administrativa, assinale a assertiva correta.",
                "a) A criação, a incorporação, a fusão e o desmembramento de municípios, far-se-ão por lei federal, dentro do período determinado por lei complementar.",
                "b) É vedada, nos termos da lei, aos municípios, participação no resultado da exploração de petróleo ou gás natural, de recursos hídricos para fins de geração de energia elétrica.",
                "c) A posse do prefeito e do vice-prefeito ocorrerá no dia 1º de fevereiro do ano subsequente ao da eleição.",
                "d) O município reger-se-á por lei orgânica, votada em dois turnos, com o interstício mínimo de dez dias, e aprovada por dois terços dos membros da Câmara Municipal.",
                "e) A eleição do prefeito, do vice-prefeito e dos vereadores, terão mandato de seis anos, mediante pleito direto e simultâneo realizado em todo o país.", "d) O município reger-se-á por lei orgânica, votada em dois turnos, com o interstício mínimo de dez dias, e aprovada por dois terços dos membros da Câmara Municipal.");
        addQuestion(q4);
        Modelo_Simulado q5 = new Modelo_Simulado("VUNESP - TJ (RS) - Juiz de Direito Substituto 2018", "De acordo com a Constituição Federal, a respeito dos agentes públicos, é correto afirmar que",
                "a) é vedada a percepção acumulada de proventos de aposentadoria do regime próprio de previdência social ou militar com a remuneração de cargo, emprego ou função pública, inclusive cargo em comissão declarado em lei de livre nomeação e exoneração.",
                "b) somente os empregados públicos previamente aprovados em concurso público podem adquirir estabilidade após o período de três anos de efetivo exercício.", "c) os cargos, empregos e funções públicas não são acessíveis a estrangeiros, exceto cargo de professor ou pesquisador junto a instituição de ensino.",
                "d) é vedada a acumulação remunerada de cargos, empregos e funções, exceto quando houver compatibilidade de horários, a de dois empregos em empresa pública, sociedade de economia mista, suas subsidiárias e sociedades controladas, direta ou indiretamente, pelo poder público, observado, em qualquer caso, o limite máximo de remuneração no setor público.", "e) as funções de confiança, exercidas exclusivamente por servidores ocupantes de cargo efetivo, destinam-se apenas às atribuições de direção, chefia e assessoramento.", "e) as funções de confiança, exercidas exclusivamente por servidores ocupantes de cargo efetivo, destinam-se apenas às atribuições de direção, chefia e assessoramento.");
        addQuestion(q5);
        Modelo_Simulado q6 = new Modelo_Simulado("CESPE - IFF - Conhecimentos Gerais 2018", "De acordo com a Constituição Federal de 1988 (CF), a perda do cargo de servidor público que cometer alguma irregularidade no exercício de sua função poderá ocorrer",
                "a) mediante processo administrativo, assegurada a ampla defesa, desde que ele não tenha estabilidade.",
                "b) em procedimento de avaliação periódica de desempenho, desde que ele não tenha estabilidade.",
                "c) em procedimento de avaliação periódica de desempenho, ainda que ele tenha estabilidade.", "d) se houver sentença judicial passível de recurso, desde que ele não tenha estabilidade.", "e) se houver sentença judicial passível de recurso, ainda que ele tenha estabilidade.", "c) em procedimento de avaliação periódica de desempenho, ainda que ele tenha estabilidade.");
        addQuestion(q6);
        Modelo_Simulado q7 = new Modelo_Simulado("CESPE - DPE (PE) - Defensor Público 2018", "A Constituição Federal de 1988 elenca como atribuição do presidente da República", "a) dispor, por decreto, sobre o funcionamento da administração pública federal, ainda que isso implique aumento de despesa.",
                "b) conceder indulto e comutação de penas.",
                "c) autorizar empréstimos contraídos pela União no exterior.",
                "d) celebrar e referendar acordos internacionais, na condição de chefe de Estado.", "e) celebrar a paz, com referendo do Senado Federal.", "b) conceder indulto e comutação de penas.");
        addQuestion(q7);
        Modelo_Simulado q8 = new Modelo_Simulado("FCC - DPE (RS) - Defensor Público 2018", "Considerando-se as competências tributárias previstas na Constituição Federal, é autorizada", "a) à União a instituição de impostos sobre produtos industrializados.",
                "b) aos Estados e ao Distrito Federal a instituição de impostos sobre operações de câmbio.",
                "c) à União a instituição de impostos sobre a propriedade de veículos automotores.", "d) aos Municípios a instituição de impostos sobre circulação de mercadorias.", "e) aos Estados e ao Distrito Federal a instituição de imposto sobre grandes fortunas.", "a) à União a instituição de impostos sobre produtos industrializados.");
        addQuestion(q8);
        Modelo_Simulado q9 = new Modelo_Simulado("FCC - DPE (AM) - Analista Jurídico de Defensoria 2018", "Ao dispor sobre as ações voltadas para a seguridade social, a Constituição Federal prevê a",
                "a) participação do Sistema Único de Saúde na produção de medicamentos, equipamentos, imunobiológicos, hemoderivados e outros insumos.", "b) possibilidade de destinação de recursos públicos para auxílios ou subvenções às instituições privadas com ou sem fins lucrativos que prestem assistência à saúde.",
                "c) criação, pelo Poder Público, de programas de apoio à inclusão e promoção social, vedando aos Estados e ao Distrito Federal, todavia, a destinação de parte de sua receita tributária líquida para custeá-los.",
                "d) gratuidade da celebração do casamento civil, salvo se um dos cônjuges puder arcar com o pagamento do respectivo custo.",
                "e) gratuidade para a obtenção de certidões em repartições públicas, quando contenham informações de interesse coletivo ou geral.", "a) participação do Sistema Único de Saúde na produção de medicamentos, equipamentos, imunobiológicos, hemoderivados e outros insumos.");
        addQuestion(q9);
        Modelo_Simulado q10 = new Modelo_Simulado("FCC - DPE (AP) - Defensor Público 2018", "A Constituição Federal, ao dispor sobre a Educação, estabelece",
                "a) que a União, os Estados, o Distrito Federal e os Municípios definirão formas de colaboração, de modo a assegurar a universalização do ensino infantil.", "b) que a educação básica pública atenderá prioritariamente ao ensino regular.",
                "c) que os Estados atuarão prioritariamente no ensino rural, técnico e na educação especial.",
                "d) que o ensino religioso, de matrícula facultativa, será oferecido em horários suplementares nas escolas públicas de ensino básico.",
                "e) a progressiva universalização do ensino público gratuito, fundamental e médio, para o regime de escolas de tempo integral.", "b) que a educação básica pública atenderá prioritariamente ao ensino regular.");
        addQuestion(q10);
    }

    /**
     * The id is left out of the values, so SQLite assigns the next AUTOINCREMENT value. The
     * precondition is that myDatabase is non-null. Callers outside onCreate must first call
     * getAllQuestions so that the handle is set.
     */
    public void addQuestion(Modelo_Simulado quest) {
        ContentValues values = new ContentValues();
        values.put(KEY_BANCA, quest.getBANCA());
        values.put(KEY_QUESION, quest.getQUESTION());
        // The answer is stored as text, not as an option letter or index. It therefore only
        // matches an option when its string is identical to that option's string.
        values.put(KEY_ANSWER, quest.getANSWER());
        values.put(KEY_OPTA, quest.getOptionA());
        values.put(KEY_OPTB, quest.getOptionB());
        values.put(KEY_OPTC, quest.getOptionC());
        values.put(KEY_OPTD, quest.getOptionD());
        values.put(KEY_OPTE, quest.getOptionE());
        // insert returns the new row id, or -1 when the row could not be written. That value is
        // not used here.
        myDatabase.insert(TABLE_QUESTION, null, values);
    }
}
