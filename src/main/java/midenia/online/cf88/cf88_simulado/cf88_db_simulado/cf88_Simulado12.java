/*
 * Stores a fixed set of ten multiple-choice exam questions in a local SQLite database and reads
 * them back as Modelo_Simulado objects. The first time a database is opened, onCreate builds the
 * question table and seeds it through addQuestions, which calls addQuestion once per item. A
 * version change makes onUpgrade drop the table and run that same path again. The shared
 * myDatabase field links these steps: addQuestion writes through whatever handle it holds, and
 * both onCreate and getAllQuestions set it. rowCount and getAllQuestions open the database
 * themselves and read the whole table.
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
 * Each instance manages one database file. That file is opened lazily, the first time a readable
 * or writable database is requested.
 */
public class cf88_Simulado12 extends SQLiteOpenHelper {
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on devices that hold an older
     * file, which discards the table and reseeds the ten questions. Lowering it reaches the
     * helper's default downgrade handling, which throws.
     */
    private static final int DATABASE_VERSION = 3;
    /**
     * Names the database file itself, so every other helper that uses a different name keeps its
     * own separate file.
     */
    private static final String DATABASE_NAME = "cf88_Simulado12";
    private static final String TABLE_QUESTION = "question";
    /**
     * The id column is filled by SQLite through AUTOINCREMENT, so addQuestion never supplies it. A
     * fresh table numbers the seeded rows from 1 in insertion order.
     */
    private static final String KEY_ID = "id";

    private static final String KEY_BANCA= "banca";
    /**
     * The column carries the same name as its table, and SQLite accepts this because tables and
     * columns live in separate namespaces.
     */
    private static final String KEY_QUESION = "question";
    /**
     * The answer column is declared before the options, which places it at index 3 when
     * getAllQuestions reads rows.
     */
    private static final String KEY_ANSWER = "answer";
    private static final String KEY_OPTA = "opta";
    private static final String KEY_OPTB = "optb";
    private static final String KEY_OPTC = "optc";
    private static final String KEY_OPTD = "optd";
    private static final String KEY_OPTE = "opte";

    /**
     * The handle is shared between onCreate, getAllQuestions and addQuestion. addQuestion only
     * works once one of the first two has assigned it.
     */
    private SQLiteDatabase myDatabase;

    /**
     * Only records the name and version here. Nothing is opened or created until rowCount or
     * getAllQuestions asks for a database.
     */
    public cf88_Simulado12(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase mDatabase) {
        // addQuestion inserts through this handle while the table is being created
        this.myDatabase = mDatabase;
        // The declaration order fixes the column indexes that getAllQuestions relies on: id 0,
        // banca 1, question 2, answer 3, and options A to E at 4 through 8. Reordering these
        // columns would shift every value read.
        String TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_QUESTION + " ( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_BANCA + " TEXT, "
                + KEY_QUESION + " TEXT, " + KEY_ANSWER + " TEXT, "
                + KEY_OPTA + " TEXT, " + KEY_OPTB + " TEXT, "
                + KEY_OPTC + " TEXT, " + KEY_OPTD + " TEXT, " + KEY_OPTE + " TEXT)";
        // The table must exist before addQuestions runs, or every insert would fail.
        // SQLiteOpenHelper runs onCreate inside a transaction, so the schema and the ten seeded
        // rows are committed together.
        mDatabase.execSQL(TABLE);
        addQuestions();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping the table first keeps IF NOT EXISTS from skipping creation. Any rows beyond the
        // seeded set are lost, and the table ends up holding the same ten questions as a fresh
        // install.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUESTION);
        onCreate(db);
    }

    public int rowCount() {
        // On a fresh install this call triggers onCreate, so the first count already reports 10.
        SQLiteDatabase db = this.getWritableDatabase();
        // The row total comes from the cursor rather than from SELECT COUNT, so every row of the
        // table is fetched just to be counted.
        String countQuery = "SELECT  * FROM " + TABLE_QUESTION;
        Cursor cursor = db.rawQuery(countQuery, null);
        // Returns 0 on an empty table.
        int row = cursor.getCount();
        cursor.close();
        return row;
    }


    /**
     * Builds one Modelo_Simulado per row, in the order SQLite returns them, and returns an empty
     * list when the table has no rows.
     */
    public List<Modelo_Simulado> getAllQuestions() {
        List<Modelo_Simulado> modelo_simuladoList = new ArrayList<Modelo_Simulado>();
        // Reassigns the shared field as well, which leaves this read handle available to any later
        // call to addQuestion.
        myDatabase = this.getReadableDatabase();
        String selectQuery = "SELECT  * FROM " + TABLE_QUESTION;
        Cursor cursor = myDatabase.rawQuery(selectQuery, null);

        // moveToFirst returns false on an empty result, so the do-while loop only runs when at
        // least one row exists.
        if (cursor.moveToFirst()) {
            do {
                Modelo_Simulado modelo_simulado = new Modelo_Simulado();
                // Values are read by position, not by column name, so this block must stay in step
                // with the column order of the CREATE TABLE statement in onCreate.
                modelo_simulado.setId(cursor.getInt(0));
                modelo_simulado.setBANCA(cursor.getString(1));
                modelo_simulado.setQUESTION(cursor.getString(2));
                modelo_simulado.setANSWER(cursor.getString(3));
                modelo_simulado.setOptionA(cursor.getString(4));
                modelo_simulado.setOptionB(cursor.getString(5));
                modelo_simulado.setOptionC(cursor.getString(6));
                modelo_simulado.setOptionD(cursor.getString(7));
                modelo_simulado.setOptionE(cursor.getString(8));
                modelo_simuladoList.add(modelo_simulado);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return modelo_simuladoList;
    }

    /**
     * Only runs from onCreate, so the questions are inserted once per fresh or upgraded table,
     * never on an ordinary open.
     */
    private void addQuestions() {

        // In every item the last argument repeats the full text of one of the five options, prefix
        // letter included.
        Modelo_Simulado q1 = new Modelo_Simulado("VUNESP - PC (SP) - Agente de Telecomunicações Policial 2018",
                "Assinale a alternativa que, nos termos da Constituição Federal, apresenta apenas crimes inafiançáveis e imprescritíveis.",
                "a) Ação de grupos armados, civis ou militares, contra a ordem constitucional e o Estado Democrático; tortura.",
                "b) Hediondos; racismo.",
                "c) Terrorismo; tráfico ilícito de entorpecentes e drogas afins.",
                "d) Tortura; tráfico ilícito de entorpecentes e drogas afins.",
                "e) Racismo; ação de grupos armados, civis ou militares, contra a ordem constitucional e o Estado Democrático.",
                "e) Racismo; ação de grupos armados, civis ou militares, contra a ordem constitucional e o Estado Democrático.");
        // Each item is inserted right after it is built. The order of the calls therefore sets the
        // ids, with q1 as 1 and q10 as 10.
        addQuestion(q1);

        // Items with only four real choices fill the fifth option with a dashed placeholder
        // string, so every row still has a value in all five option columns.
        Modelo_Simulado q2 = new Modelo_Simulado("IESES - TJ (CE) - Titular de Serviços de Notas e de Registros 2018",
                "São privativos de brasileiro nato os seguintes cargos, EXCETO:",
                "a) Da carreira diplomática.",
                "b) De presidente de partido político.",
                "c) De Ministro do Supremo Tribunal Federal.",
                "d) De Presidente e Vice-Presidente da República.",
                "e) ----------",
                "b) De presidente de partido político.");
        addQuestion(q2);

        Modelo_Simulado q3 = new Modelo_Simulado("FCC - ALESE - Técnico Legislativo 2018",
                "Consoante às disposições relativas aos partidos políticos, a Constituição Federal estabelece:",
                "a) Os partidos políticos, após adquirirem personalidade jurídica, na forma da lei civil, registrarão seus estatutos no Supremo Tribunal Federal.",
                "b) É assegurada aos partidos políticos autonomia para definir sua estrutura interna e estabelecer regras sobre escolha, formação e duração de seus órgãos permanentes e provisórios e sobre sua organização e funcionamento, devendo, no entanto, seus estatutos estabelecer normas de disciplina partidária.",
                "c) É livre a criação de partidos políticos de caráter regional.",
                "d) É permitido aos partidos políticos o recebimento de recursos financeiros de entidade ou governo estrangeiros, desde que prestem contas ao Tribunal Superior Eleitoral, na forma da lei.",
                "e) É permitida a utilização pelos partidos políticos de organização paramilitar.",
                "b) É assegurada aos partidos políticos autonomia para definir sua estrutura interna e estabelecer regras sobre escolha, formação e duração de seus órgãos permanentes e provisórios e sobre sua organização e funcionamento, devendo, no entanto, seus estatutos estabelecer normas de disciplina partidária.");
        addQuestion(q3);

        Modelo_Simulado q4 = new Modelo_Simulado("IESES - TJ (AM) - Titular de Serviços de Notas e de Registros 2018",
                "Conforme o disposto na Constituição Federal no Capítulo “Da Administração Pública”, é INCORRETO afirmar:",
                "a) A lei reservará percentual dos cargos e empregos públicos para as pessoas portadoras de deficiência e definirá os critérios de sua admissão.",
                "b) O servidor público da administração direta, autárquica e fundacional, se investido no mandato de Prefeito, será afastado do cargo, emprego ou função, sendo-lhe facultado optar pela sua remuneração.",
                "c) O servidor público estável somente perderá o cargo público em virtude de sentença judicial transitada em julgado, desde que assegurados o contraditório e a ampla defesa.",
                "d) Os atos de improbidade administrativa importarão a suspensão dos direitos políticos, a perda da função pública, a indisponibilidade dos bens e o ressarcimento ao erário, na forma e gradação previstas em lei, sem prejuízo da ação penal cabível.",
                "e) ----------",
                "c) O servidor público estável somente perderá o cargo público em virtude de sentença judicial transitada em julgado, desde que assegurados o contraditório e a ampla defesa.");
        addQuestion(q4);

        Modelo_Simulado q5 = new Modelo_Simulado("IESES - TJ (CE) - Titular de Serviços de Notas e de Registros 2018",
                "O Senado Federal compõe-se de representantes dos Estados e do Distrito Federal, eleitos segundo o princípio majoritário. Segundo a CF/88 cada Estado e o Distrito Federal elegerão:",
                "a) 2 (dois) senadores.",
                "b) 4 (quatro) senadores.",
                "c) 3 (três) senadores.",
                "d) 5 (cinco) senadores.",
                "e) ----------",
                "c) 3 (três) senadores.");
        addQuestion(q5);

        Modelo_Simulado q6 = new Modelo_Simulado("FGV - Câmara de Salvador (BA) - Analista Legislativo Municipal 2018",
                "O Presidente da República editou determinado ato normativo alterando a Lei X, que estava em vigor há vários anos, o que gerou forte reação do Poder Legislativo, o qual entendia que a Constituição da República de 1988 não amparava esse tipo de iniciativa. Afinal, somente o Poder Legislativo, sob essa ótica, poderia editar ou alterar a lei. Em razão desse impasse, a validade do ato normativo foi questionada perante o Supremo Tribunal Federal.\n\nÀ luz da sistemática constitucional e dos atos normativos passíveis de serem editados pelo Chefe do Poder Executivo federal, o referido ato normativo:",
                "a) observados os demais requisitos exigidos, pode ser uma medida provisória, o que indica que o Poder Legislativo está errado;",
                "b) qualquer que seja a sua natureza jurídica, jamais poderia alterar a lei, produzida exclusivamente pelo Poder Legislativo, indicativo de que este último está certo;",
                "c) só poderia ser editado pelo Presidente da República, se houvesse delegação legislativa, o que não ocorreu, logo, o Poder Legislativo está certo;",
                "d) poderia ser um regulamento executório da lei, que deve necessariamente ajustá-la às conveniências da rotina administrativa, logo, o Poder Legislativo está errado;",
                "e) somente poderia ser um decreto autônomo, cuja edição é autorizada pela própria ordem constitucional, indicativo de que o Poder Legislativo está errado.",
                "a) observados os demais requisitos exigidos, pode ser uma medida provisória, o que indica que o Poder Legislativo está errado;");
        addQuestion(q6);

        Modelo_Simulado q7 = new Modelo_Simulado("FCC - TRT (PE) - Analista Judiciário 2018",
                "À luz do que dispõe a Constituição Federal quanto ao regime de precatórios judiciais,",
                "a) a seu critério exclusivo e na forma de lei, a União poderá assumir débitos, oriundos de precatórios, de Estados, Distrito Federal e Municípios, refinanciando-os diretamente.",
                "b) a União, os Estados, o Distrito Federal e os Municípios aferirão mensalmente, em base anual, o comprometimento de suas respectivas receitas correntes líquidas com o pagamento de precatórios, excluídas as obrigações de pequeno valor.",
                "c) é permitida, desde que por uma única vez, a expedição de precatórios complementares ou suplementares de valor pago, bem como o fracionamento, repartição ou quebra do valor da execução para fins de enquadramento em obrigações definidas em leis como de pequeno valor.",
                "d) os pagamentos devidos pelas Fazendas Públicas Federal, Estaduais, Distrital e Municipais, em virtude de sentença judiciária, far-se-ão exclusivamente na ordem decrescente de valores.",
                "e) os presidentes dos tribunais que, por ato comissivo ou omissivo, retardarem ou tentarem frustrar a liquidação regular de precatórios, não poderão ser processados por crime de responsabilidade, haja vista que a sua responsabilidade será averiguada perante o Conselho Nacional de Justiça.",
                "a) a seu critério exclusivo e na forma de lei, a União poderá assumir débitos, oriundos de precatórios, de Estados, Distrito Federal e Municípios, refinanciando-os diretamente.");
        addQuestion(q7);

        Modelo_Simulado q8 = new Modelo_Simulado("CESGRANRIO - Transpetro - Advogado Júnior 2018",
                "Nos termos da Constituição Federal, o Habeas Data contra ato do Tribunal de Contas da União deve ser julgado originariamente pelo",
                "a) Supremo Tribunal Federal",
                "b) Superior Tribunal de Justiça",
                "c) Tribunal Regional Federal",
                "d) Tribunal de Justiça do Distrito Federal",
                "e) Juízo Federal de Primeiro Grau",
                "a) Supremo Tribunal Federal");
        addQuestion(q8);

        Modelo_Simulado q9 = new Modelo_Simulado("IESES - TJ (CE) - Titular de Serviços de Notas e de Registros 2018",
                "Acerca do IPI - Imposto sobre Produtos Industrializados e sua previsão na Constituição Federal é possível afirmar, EXCETO que:",
                "a) Terá reduzido seu impacto sobre a aquisição de bens de capital pelo contribuinte do imposto, na forma da lei.",
                "b) Incidirá sobre produtos industrializados destinados ao exterior.",
                "c) Será não-cumulativo, compensando-se o que for devido em cada operação com o montante cobrado nas anteriores.",
                "d) Será seletivo, em função da essencialidade do produto.",
                "e) ----------",
                "b) Incidirá sobre produtos industrializados destinados ao exterior.");
        addQuestion(q9);

        Modelo_Simulado q10 = new Modelo_Simulado("IESES - TJ (AM) - Titular de Serviços de Notas e de Registros 2018",
                "São denominados patrimônio nacional, segundo a Constituição Federal os seguintes ecossistemas, EXCETO:",
                "a) Floresta Amazônica brasileira.",
                "b) Caatinga.",
                "c) Mata Atlântica.",
                "d) Pantanal Mato-Grossense.",
                "e) ----------",
                "b) Caatinga.");
        addQuestion(q10);
    }

    /**
     * Copies the eight text fields into their named columns and leaves id to SQLite. Because
     * columns are matched by name here, the order of the put calls does not matter.
     */
    public void addQuestion(Modelo_Simulado modelo_simulado) {
        ContentValues vals = new ContentValues();
        vals.put(KEY_BANCA,modelo_simulado.getBANCA());
        vals.put(KEY_QUESION,modelo_simulado.getQUESTION());
        vals.put(KEY_ANSWER,modelo_simulado.getANSWER());
        vals.put(KEY_OPTA,modelo_simulado.getOptionA());
        vals.put(KEY_OPTB,modelo_simulado.getOptionB());
        vals.put(KEY_OPTC,modelo_simulado.getOptionC());
        vals.put(KEY_OPTD,modelo_simulado.getOptionD());
        vals.put(KEY_OPTE,modelo_simulado.getOptionE());
        // Writes through the shared handle rather than opening its own, so inside onCreate the
        // insert joins the creation transaction. The insert result, which is -1 on failure, is
        // ignored, so a failed row is dropped without notice.
        myDatabase.insert(TABLE_QUESTION, null, vals);
    }
}
