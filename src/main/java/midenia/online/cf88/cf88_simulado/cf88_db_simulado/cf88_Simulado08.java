/*
 * Keeps a local SQLite table of ten multiple-choice exam questions and reads it back as
 * Modelo_Simulado objects. The helper creates the table and inserts the questions the first time
 * the database is opened, and does the same again after a version change. The myDatabase field is
 * shared between onCreate, getAllQuestions and addQuestion, and addQuestion needs it to be set
 * before it is called. getAllQuestions rebuilds each object from cursor positions that match the
 * column order of the CREATE TABLE statement, while rowCount only counts the rows.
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

public class cf88_Simulado08 extends SQLiteOpenHelper {
    /**
     * Set by onCreate to the database being created, and by getAllQuestions to the readable
     * handle. addQuestion writes through this field and opens nothing itself, so it has no
     * database to use until one of those two has run.
     */
    private SQLiteDatabase myDatabase;

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on devices that hold an older
     * file. onUpgrade drops the table and inserts the ten questions again, so the rows are always
     * replaced on an upgrade and never migrated.
     */
    private static final int DATABASE_VERSION = 2;
   private static final String DATABASE_NAME = "cf88_Simulado08";
    /**
     * The table and its question-text column are both named "question". SQLite accepts this
     * because table names and column names are kept apart.
     */
    private static final String TABLE_QUESTION = "question";

    private static final String KEY_ID = "id";
    private static final String KEY_ANSWER = "answer";
    private static final String KEY_QUESION = "question";
    private static final String KEY_BANCA = "banca";
    private static final String KEY_OPTA = "opta";
    private static final String KEY_OPTB = "optb";
    private static final String KEY_OPTC = "optc";
    private static final String KEY_OPTD = "optd";
    private static final String KEY_OPTE = "opte";

    /**
     * Nothing is created here. SQLiteOpenHelper only creates the file and calls onCreate on the
     * first getReadableDatabase or getWritableDatabase call.
     */
    public cf88_Simulado08(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase in_db) {
        // The handle passed in has to be stored before addQuestions runs. Calling
        // getWritableDatabase from inside onCreate would make SQLiteOpenHelper throw a
        // recursive-call IllegalStateException.
        this.myDatabase = in_db;

        // The columns are declared in the order id, banca, question, answer, opta to opte, and
        // getAllQuestions reads them by the positions 0 to 8. A change to this order has to be
        // matched there. IF NOT EXISTS lets onCreate run again from onUpgrade without failing
        // after the drop.
        String query = "CREATE TABLE IF NOT EXISTS " + TABLE_QUESTION + " ( " +
                KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                KEY_BANCA + " TEXT, " +
                KEY_QUESION + " TEXT, " +
                KEY_ANSWER + " TEXT, " +
                KEY_OPTA + " TEXT, " +
                KEY_OPTB + " TEXT, " +
                KEY_OPTC + " TEXT, " +
                KEY_OPTD + " TEXT, " +
                KEY_OPTE + " TEXT)";
        myDatabase.execSQL(query);
        // The seeding runs inside the open transaction of the create or upgrade step, so it only
        // happens once for each new table.
        addQuestions();
    }

    @Override
    public void onUpgrade(SQLiteDatabase in_db, int i, int i1) {
        // The old and new version numbers (i, i1) are ignored. Any version change drops the table
        // and all its rows, then onCreate rebuilds it and inserts the same ten questions.
        in_db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUESTION);
        onCreate(in_db);
    }

    /**
     * Counts the rows by running the full SELECT and reading the cursor's getCount. An empty table
     * gives 0, and a freshly seeded table gives 10.
     */
    public int rowCount() {
        int row = 0;
        String selectQuery = "SELECT  * FROM " + TABLE_QUESTION;
        // Opening the database here is what triggers onCreate on first use. That means the count
        // is taken after the seeding and never returns 0 just because the file is new.
        SQLiteDatabase in_db = this.getWritableDatabase();
        Cursor cursor = in_db.rawQuery(selectQuery, null);

        row = cursor.getCount();
        cursor.close();
        return row;
    }

    /**
     * Reads every row into a new list, one Modelo_Simulado per row. The query has no ORDER BY, so
     * the rows come back in whatever order SQLite returns them.
     */
    public List<Modelo_Simulado> getAllQuestions() {
        List<Modelo_Simulado> quesList = new ArrayList<Modelo_Simulado>();
        String selectQuery = "SELECT  * FROM " + TABLE_QUESTION;

        // This also replaces the shared myDatabase field, which makes a later addQuestion call
        // write through this handle.
        myDatabase = this.getReadableDatabase();

        Cursor cursor = myDatabase.rawQuery(selectQuery, null);
        // moveToFirst returns false on an empty table, so the loop body never runs and an empty
        // list is returned instead of null.
        if (cursor.moveToFirst()) {
            do {
                Modelo_Simulado _APP_Modelo_Simulado = new Modelo_Simulado();
                // SELECT * returns columns in table-definition order, so these indices follow the
                // CREATE TABLE statement. Index 3 is answer, placed before the options, and index
                // 4 is opta.
                _APP_Modelo_Simulado.setId(cursor.getInt(0));
                _APP_Modelo_Simulado.setBANCA(cursor.getString(1));
                _APP_Modelo_Simulado.setQUESTION(cursor.getString(2));
                _APP_Modelo_Simulado.setANSWER(cursor.getString(3));
                _APP_Modelo_Simulado.setOptionA(cursor.getString(4));
                _APP_Modelo_Simulado.setOptionB(cursor.getString(5));
                _APP_Modelo_Simulado.setOptionC(cursor.getString(6));
                _APP_Modelo_Simulado.setOptionD(cursor.getString(7));
                _APP_Modelo_Simulado.setOptionE(cursor.getString(8));

                // Adding question to list
                quesList.add(_APP_Modelo_Simulado);
            } while (cursor.moveToNext());
        }

        // The cursor is closed before returning, so the list holds plain objects that do not
        // depend on the database staying open.
        cursor.close();
        // return question list
        return quesList;
    }

    /**
     * Inserts ten fixed questions through addQuestion, one after another. It is only called from
     * onCreate, where myDatabase has just been set to the database being created. In a freshly
     * created table these rows receive the AUTOINCREMENT ids 1 to 10 in the order they are added
     * here.
     */
    private void addQuestions() {
        // Each constructor call passes an exam-board string, the question statement, five option
        // strings and a final string. That final string is word for word the same as one of the
        // five options, for example option b here.
        Modelo_Simulado q1 = new Modelo_Simulado("FUNDATEC - PC (RS) - Delegado de Polícia 2018", "A Constituição Federal de 1988, no que tange aos direitos humanos, estabelece que:", "a) Seu rol resta limitado àquele previsto no texto constitucional.", "b) Eles, os direitos humanos, são prevalentes, nas relações internacionais da República Federativa do Brasil.","c) Existe a necessidade imperiosa da internalização dos direitos humanos previstos em tratados antes de sua aplicação em território brasileiro.","d) A dignidade da pessoa humana é um dos objetivos fundamentais da República Federativa do Brasil.","e) Delimita a proteção de tais direitos a indivíduos, excluindo a coletividade.", "b) Eles, os direitos humanos, são prevalentes, nas relações internacionais da República Federativa do Brasil.");
        addQuestion(q1);
        Modelo_Simulado q2 = new Modelo_Simulado("FCC - ALESE - Técnico Legislativo 2018", "Ao disciplinar os Direitos e Garantias Fundamentais, a Constituição Federal estabelece", "a) Nenhum brasileiro será extraditado, salvo o naturalizado, em caso de crime comum, praticado antes da naturalização, ou de comprovado envolvimento em tráfico ilícito de entorpecentes e drogas afins, na forma da lei.", "b) É inviolável o sigilo da correspondência e das comunicações telegráficas, de dados e das comunicações telefônicas, salvo, no último caso, por ordem judicial, nas hipóteses e na forma que a lei estabelecer para fins de investigação criminal, civil, e instrução processual administrativa.", "c) A criação de associações e, na forma da lei, a de cooperativas depende de autorização estatal, sendo permitida, ainda, interferência do Estado em seu funcionamento.", "d) A pequena propriedade rural, assim definida em lei, desde que trabalhada pela família, poderá ser objeto de penhora para pagamento de débitos decorrentes de sua atividade produtiva, dispondo a lei sobre os meios de financiar o seu desenvolvimento.", "e) A casa é asilo inviolável do indivíduo, ninguém nela podendo penetrar sem consentimento do morador, salvo em caso de flagrante delito ou desastre, ou para prestar socorro, ou, durante qualquer horário do dia ou da noite, por determinação judicial.", "a) Nenhum brasileiro será extraditado, salvo o naturalizado, em caso de crime comum, praticado antes da naturalização, ou de comprovado envolvimento em tráfico ilícito de entorpecentes e drogas afins, na forma da lei.");
        addQuestion(q2);
        Modelo_Simulado q3 = new Modelo_Simulado("VUNESP - IPSM - Procurador 2018", "Assinale a alternativa sobre a Seguridade Social que está em consonância com o disposto na Constituição Federal.", "a) A gratificação natalina dos aposentados e pensionistas terá por base o valor dos proventos do mês de novembro de cada ano.", "b) O benefício que substitua o salário de contribuição ou o rendimento do trabalho do segurado poderá ter valor mensal inferior ao salário-mínimo.", "c) Ao sistema único de saúde compete, além de outras atribuições, fiscalizar e inspecionar alimentos, compreendido o controle de seu teor nutricional.", "d) É facultada a filiação ao regime geral de previdência social, na qualidade de segurado facultativo, de pessoa participante de regime próprio de previdência.", "e) É possível que o Poder Público destine recursos públicos para auxílios ou subvenções às instituições privadas com fins lucrativos.", "c) Ao sistema único de saúde compete, além de outras atribuições, fiscalizar e inspecionar alimentos, compreendido o controle de seu teor nutricional.");
        addQuestion(q3);
        Modelo_Simulado q4 = new Modelo_Simulado("VUNESP - PC (SP) - Investigador de Polícia 2018", "Segundo a Constituição Federal, a condenação criminal, transitada em julgado, implica", "a) no imediato cancelamento da naturalização do brasileiro naturalizado.", "b) na imposição automática de reparar os danos causados à vítima.", "c) na cassação dos direitos políticos do condenado.", "d) no impedimento de votar e de ser votado pelo prazo de 10 (dez) anos.", "e) na perda ou suspensão dos direitos políticos, enquanto durarem seus efeitos.", "e) na perda ou suspensão dos direitos políticos, enquanto durarem seus efeitos.");
        addQuestion(q4);
        // A short question: the statement and each option are a few words, and the last argument
        // again repeats one option's exact text, here option d.
        Modelo_Simulado q5 = new Modelo_Simulado("FCC - DPE (AM) - Analista Jurídico de Defensoria 2018", "Conforme dispõe a Constituição Federal, compete à União legislar privativamente sobre", "a) direito financeiro.", "b) produção.", "c) consumo.", "d) comércio interestadual.", "e) proteção à infância e à juventude.", "d) comércio interestadual.");
        addQuestion(q5);
        Modelo_Simulado q6 = new Modelo_Simulado("FGV - Câmara de Salvador (BA) - Analista Legislativo Municipal 2018", "Em tema de concurso público para ingresso de pessoal no serviço público e de servidores públicos, a Constituição da República de 1988 estabelece que:", "a) a investidura em cargo ou emprego público depende de aprovação prévia em concurso público de provas ou de títulos, de acordo com a natureza e a complexidade do cargo ou emprego;", "b) o prazo de validade do concurso público será de 2 (dois) anos, prorrogável duas vezes, por igual período, e, durante o prazo improrrogável previsto no edital de convocação, é vedada a realização de novo concurso;", "c) as funções de confiança são exercidas exclusivamente por servidores ocupantes de cargo efetivo, e destinam-se apenas às atribuições de direção, chefia e assessoramento;", "d) a contratação por tempo determinado para atender a necessidade temporária de excepcional interesse público deverá necessariamente ser precedida de concurso público;", "e) os cargos em comissão são ocupados exclusivamente por servidores ocupantes de cargo efetivo, e destinam-se apenas às atribuições de direção, chefia e assessoramento.", "c) as funções de confiança são exercidas exclusivamente por servidores ocupantes de cargo efetivo, e destinam-se apenas às atribuições de direção, chefia e assessoramento;");
        addQuestion(q6);
        Modelo_Simulado q7 = new Modelo_Simulado("FGV - Câmara de Salvador (BA) - Assistente Legislativo Municipal 2018", "A Constituição da República de 1988 estabelece que o servidor público estável só perderá o cargo nas hipóteses lá elencadas, dentre elas, em virtude de:", "a) sentença judicial recorrível, em que tenham sido assegurados o contraditório e a ampla defesa;", "b) procedimento de avaliação periódica de desempenho, na forma de lei complementar, assegurada a ampla defesa;", "c) sindicância sumária disciplinar, em que tenham sido assegurados o contraditório e a ampla defesa;", "d) processo administrativo de que tenha resultado condenação por ato de improbidade administrativa aplicada pelo chefe do Poder Executivo;", "e) inquérito policial do qual tenha resultado relatório final assinado pelo Delegado de Polícia apontando prática de crime.", "b) procedimento de avaliação periódica de desempenho, na forma de lei complementar, assegurada a ampla defesa;");
        addQuestion(q7);
        Modelo_Simulado q8 = new Modelo_Simulado("FCC - ALESE - Técnico Legislativo 2018", "A Constituição Federal atribui ao Presidente da República competência privativa para", "a) exercer, com o auxílio dos Ministros do Supremo Tribunal Federal, a direção superior da Administração federal.", "b) vetar propostas de emendas à Constituição, total ou parcialmente.", "c) sancionar, promulgar e fazer publicar as leis, bem como expedir decretos e regulamentos para sua fiel execução.", "d) permitir, nos casos previstos em lei ordinária, que forças estrangeiras transitem pelo território nacional ou nele permaneçam temporariamente.", "e) celebrar tratados, convenções e atos internacionais, sujeitos a referendo do Senado Federal.", "c) sancionar, promulgar e fazer publicar as leis, bem como expedir decretos e regulamentos para sua fiel execução.");
        addQuestion(q8);
        Modelo_Simulado q9 = new Modelo_Simulado("FCC - Detran (MA) - Assistente de Trânsito 2018", "A segurança viária, nos termos da Constituição Federal,", "a) compreende a educação, engenharia e fiscalização de trânsito, bem como a execução de atividades de polícia judiciária e apuração de infrações penais em matéria de trânsito, além de outras atribuídas em lei aos agentes de trânsito.", "b) compete, no âmbito dos Municípios, às guardas municipais, que poderão cumular com essa outras atividades destinadas à proteção de bens, serviços, instalações municipais e de polícia ostensiva e preservação da ordem pública.", "c) é exercida para a preservação da ordem pública e da incolumidade das pessoas e do seu patrimônio nas vias públicas, competindo, no âmbito dos Estados, aos respectivos órgãos ou entidades executivos e seus agentes de trânsito.", "d) compreende atividades previstas em lei, que assegurem ao cidadão o direito à mobilidade urbana eficiente, de competência, no âmbito da União, das polícias rodoviária e ferroviária federal.", "e) compete, no âmbito da União, à polícia federal, instituída por lei como órgão permanente, organizado e estruturado em carreira.", "c) é exercida para a preservação da ordem pública e da incolumidade das pessoas e do seu patrimônio nas vias públicas, competindo, no âmbito dos Estados, aos respectivos órgãos ou entidades executivos e seus agentes de trânsito.");
        addQuestion(q9);
        // This last seed row also repeats one option's text, option c, as its final argument. It
        // is the tenth insert, so rowCount on a freshly seeded table returns 10.
        Modelo_Simulado q10 = new Modelo_Simulado("VUNESP - PC (SP) - Papiloscopista Policial 2018", "Nos termos da Constituição Federal de 1988, é correto afirmar que", "a) o cargo de oficial de Polícia Militar ou de Bombeiro Militar é privativo de brasileiro nato.", "b) o prazo de validade do concurso público será de até três anos, prorrogável uma vez, por igual período.", "c) são símbolos da República Federativa do Brasil a bandeira, o hino, as armas e o selo nacionais.", "d) às polícias civis incumbem, ressalvada a competência da União, as funções de polícia judiciária e a apuração de infrações penais, inclusive as militares.", "e) são estáveis, após dois anos de efetivo exercício, os servidores nomeados para cargo de provimento efetivo, em virtude de concurso público.", "c) são símbolos da República Federativa do Brasil a bandeira, o hino, as armas e o selo nacionais.");
        addQuestion(q10);
    }

    // Adding question
    public void addQuestion(Modelo_Simulado _APP_Modelo_Simulado) {
        // The id column is not put into the values, so SQLite assigns the next AUTOINCREMENT
        // value. The getId value of the argument is never written.
        ContentValues values = new ContentValues();
        // Each value goes under the column constant the getter is paired with here.
        // getAllQuestions later reads these columns back by position, so the pairing and the
        // column order have to stay in step.
        values.put(KEY_BANCA, _APP_Modelo_Simulado.getBANCA());
        values.put(KEY_QUESION, _APP_Modelo_Simulado.getQUESTION());
        values.put(KEY_ANSWER, _APP_Modelo_Simulado.getANSWER());
        values.put(KEY_OPTA, _APP_Modelo_Simulado.getOptionA());
        values.put(KEY_OPTB, _APP_Modelo_Simulado.getOptionB());
        values.put(KEY_OPTC, _APP_Modelo_Simulado.getOptionC());
        values.put(KEY_OPTD, _APP_Modelo_Simulado.getOptionD());
        values.put(KEY_OPTE, _APP_Modelo_Simulado.getOptionE());

        // Inserting Row
        myDatabase.insert(TABLE_QUESTION, null, values);
    }

}
