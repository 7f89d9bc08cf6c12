/*
 * Keeps a local SQLite database of multiple-choice exam questions. Each row holds the exam board
 * text, the question, five option strings, the number of the correct option and an explanatory
 * comment. When the helper first creates the database, onCreate builds the quiz_questions table
 * and seeds it with 21 fixed questions. It does this by passing model objects to addQuestion,
 * which writes through the shared db field. A version increase drops the table and rebuilds it
 * with the same seed data. getAllQuestions opens the database for reading, which triggers that
 * creation on first use, and maps every row back into a new model object.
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

/**
 * Relies on SQLiteOpenHelper to decide when the schema is created or rebuilt. This class only
 * supplies the table layout, the seed rows and a read-all query, so callers never run SQL
 * themselves.
 */
public class cf88_qts_cmt__t03_c07 extends SQLiteOpenHelper {

    /**
     * The database file name on the device. Changing it makes the helper look for a different
     * file, so a fresh database is created and seeded next to the old one, which is then left
     * behind.
     */
    private static final String DATABASE_NAME = "cf88_qts_cmt__t03_c07";
    /**
     * onCreate only runs when no database file exists. Edits to the seed questions therefore reach
     * existing installs only if this number is raised, which makes the helper call onUpgrade and
     * re-seed. Lowering it below the stored version makes the default SQLiteOpenHelper downgrade
     * handling throw.
     */
    private static final int DATABASE_VERSION = 2;

    /**
     * Shared handle used by addQuestion. onCreate sets it to the database being created, and
     * getAllQuestions replaces it with the readable database it opens. addQuestion therefore
     * depends on whichever of these ran last.
     */
    private SQLiteDatabase db;

    /**
     * Building the helper does not open or create anything. The file is created lazily the first
     * time getReadableDatabase runs, which is when onCreate fires.
     */
    public cf88_qts_cmt__t03_c07(Context context) {
        // Passing null for the cursor factory makes queries return the default cursor type. The
        // version constant here is what the helper compares against the version stored in the
        // file.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Called by the helper only when the database file does not exist yet, and also by onUpgrade
     * after it drops the table. The helper holds a transaction around this call.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Must come before fillQuestionsTable. On the first getAllQuestions call, onCreate runs
        // inside getReadableDatabase, before that method assigns the field. Without this line the
        // field would still be null, and the first addQuestion call would fail with a
        // NullPointerException.
        this.db = db;
        // Defines ten columns: an auto-incremented _id, eight TEXT columns and the INTEGER
        // answer_nr. The missing space after "answer_nr INTEGER," still gives valid SQL once
        // concatenated. The column names here must match the keys used in addQuestion and
        // getAllQuestions.
        final String qt_cr = "CREATE TABLE quiz_questions ( " +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "banca TEXT, " +
                "question TEXT, " +
                "option1 TEXT, " +
                "option2 TEXT, " +
                "option3 TEXT, " +
                "option4 TEXT, " +
                "option5 TEXT, " +
                "answer_nr INTEGER," +
                "cmt TEXT )";

        // Creates the table with no IF NOT EXISTS clause. This only succeeds because the method is
        // reached either with a brand-new file or right after onUpgrade has dropped the table.
        db.execSQL(qt_cr);
        // Seeds the table inside the transaction the helper opened around onCreate, so the table
        // and its inserted rows are committed together when onCreate returns normally.
        fillQuestionsTable();
    }

    /**
     * Runs when the file's stored version is lower than DATABASE_VERSION. For example, a file at
     * version 1 opened with version 2 arrives here with oldVersion 1 and newVersion 2. Both values
     * are ignored, so every upgrade path does the same rebuild.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Discards every row, so any data written to this table outside the seed is lost on
        // upgrade. IF EXISTS lets the drop succeed even when an older file never had this table.
        db.execSQL("DROP TABLE IF EXISTS quiz_questions");
        // Reuses the normal creation path, which recreates the schema, resets the db field to this
        // database and inserts the same 21 questions again.
        onCreate(db);
    }

    /**
     * Inserts the questions in source order. On a newly created table the AUTOINCREMENT keys start
     * at 1, so q1 gets _id 1 and q21 gets _id 21. Reordering these calls changes the row order
     * that getAllQuestions is likely to see.
     */
    private void fillQuestionsTable() {
        // The constructor takes, in order, the board text, the question, option1 to option5, the
        // correct option number and the comment. That order matches the getters read in
        // addQuestion. Here answer 3 selects option3, the text starting "c) legalidade,
        // eficiência, publicidade."
        Mdl_01_qts_cmt q1 = new Mdl_01_qts_cmt("IBADE - SEDURB (PB) - Agente de Controle Urbano 2018",
                "Correspondem aos princípios expressos da Administração Pública na Constituição Federal vigente, dentre outros:",
                "a) legalidade, moralidade, dignidade.",
                "b) eficiência, dignidade, publicidade.",
                "c) legalidade, eficiência, publicidade.",
                "d) moralidade, eficiência, transparência.",
                "e) legalidade, dignidade, transparência.",
                3,
                "Art. 37º A administração pública direta e indireta de qualquer dos Poderes da União, dos Estados, do Distrito Federal e dos Municípios obedecerá aos princípios de legalidade, impessoalidade, moralidade, publicidade e eficiência e, também, ao seguinte: (Redação dada pela Emenda Constitucional nº 19, de 1998)"
        );
        // Each call writes one row immediately. A model object that is built but never passed here
        // never reaches the table.
        addQuestion(q1);

        // Asks for the INCORRECT statement, so answer_nr 1 marks the option to pick, not a true
        // statement. option5 is only a line of dashes, and the answer number of this row does not
        // point at it.
        Mdl_01_qts_cmt q2 = new Mdl_01_qts_cmt("IESES - TJ (AM) - Titular de Serviços de Notas e de Registros 2018",
                "Sobre a Administração Pública na Constituição Federal, é INCORRETO afirmar:",
                "a) Somente por lei específica poderão ser criadas autarquias, empresas públicas, sociedades de economia mista e fundações, cabendo à lei complementar definir suas respectivas áreas de atuação.",
                "b) As funções de confiança e os cargos em comissão destinam-se apenas às atribuições de direção, chefia e assessoramento.",
                "c) A lei estabelecerá os casos de contratação por tempo determinado para atender à necessidade temporária de excepcional interesse público.",
                "d) A publicidade dos atos, programas, obras, serviços e campanhas dos órgãos públicos deverá ter caráter educativo, informativo ou de orientação social, dela não podendo constar nomes, símbolos ou imagens que caracterizem promoção pessoal de autoridades ou servidores públicos.",
                "e) ----------",
                1,
                "Art. 37º A administração pública direta e indireta de qualquer dos Poderes da União, dos Estados, do Distrito Federal e dos Municípios obedecerá aos princípios de legalidade, impessoalidade, moralidade, publicidade e eficiência e, também, ao seguinte: (Redação dada pela Emenda Constitucional nº 19, de 1998)\n\nXIX – somente por lei específica poderá ser criada autarquia e autorizada a instituição de empresa pública, de sociedade de economia mista e de fundação, cabendo à lei complementar, neste último caso, definir as áreas de sua atuação; (Redação dada pela Emenda Constitucional nº 19, de 1998)"
        );
        // Second insert, which gets _id 2 on a newly created table.
        addQuestion(q2);

        // answer_nr 5 selects option5, the highest value used in the seed data. The numbers stored
        // in this file run from 1 to 5, one for each option column.
        Mdl_01_qts_cmt q3 = new Mdl_01_qts_cmt("VUNESP - CODEN (SP) - Escriturário 2021",
                "Entre os conhecimentos básicos da Administração Pública, encontra-se a forma como deve ser realizada a publicidade dos atos, programas, obras, serviços e campanhas dos órgãos públicos, que deverá ter caráter educativo, informativo ou de orientação social, conforme parágrafo 1o do inciso XXII do art. 37 da Constituição Federal, nessa publicidade não podendo constar",
                "a) a sua função social e as formas de fiscalização pelo Estado e pela sociedade.",
                "b)o valor da obra previsto.",
                "c) informação de texto ou apresentação visual que direta ou indiretamente, por implicação, omissão, exagero ou ambiguidade, leve o cidadão a engano quanto ao objeto de informação que está sendo comunicada.",
                "d) o tempo estimado para a realização do serviço.",
                "e) nomes, símbolos ou imagens que caracterizem promoção pessoal de autoridades ou servidores públicos.",
                5,
                "Art. 37º A administração pública direta e indireta de qualquer dos Poderes da União, dos Estados, do Distrito Federal e dos Municípios obedecerá aos princípios de legalidade, impessoalidade, moralidade, publicidade e eficiência e, também, ao seguinte: (Redação dada pela Emenda Constitucional nº 19, de 1998)\n\n§ 1º A publicidade dos atos, programas, obras, serviços e campanhas dos órgãos públicos deverá ter caráter educativo, informativo ou de orientação social, dela não podendo constar nomes, símbolos ou imagens que caracterizem promoção pessoal de autoridades ou servidores públicos."
        );
        addQuestion(q3);

        // answer_nr 2 points to option2. The comment repeats the same opening article text as
        // other rows, since each row stores its own full copy of the string.
        Mdl_01_qts_cmt q4 = new Mdl_01_qts_cmt("VUNESP - IPSM - Procurador 2018",
                "De acordo com as disposições sobre servidores públicos constantes da Constituição Federal de 1988, afirma-se corretamente que",
                "a) a investidura em cargo ou emprego público depende de aprovação prévia em concurso público de provas ou de provas e títulos, de acordo com a natureza e a complexidade do cargo ou emprego, na forma prevista em lei, inclusive para cargo em comissão declarado em lei de livre nomeação e exoneração.",
                "b) as funções de confiança, exercidas exclusivamente por servidores ocupantes de cargo efetivo, e os cargos em comissão, a serem preenchidos por servidores de carreira nos casos, condições e percentuais mínimos previstos em lei, destinam-se apenas às atribuições de direção, chefia e assessoramento.",
                "c) é vedado ao servidor público civil o direito à livre associação sindical.",
                "d) serão estabelecidos por ato do Chefe do Poder Executivo os casos de contratação por tempo determinado para atender a necessidade temporária de excepcional interesse público.",
                "e) a proibição de acumular cargos não abrange servidores ou empregados de autarquias, fundações, empresas públicas, sociedades de economia mista, suas subsidiárias, e sociedades controladas, direta ou indiretamente, pelo Poder Público.",
                2,
                "Art. 37º A administração pública direta e indireta de qualquer dos Poderes da União, dos Estados, do Distrito Federal e dos Municípios obedecerá aos princípios de legalidade, impessoalidade, moralidade, publicidade e eficiência e, também, ao seguinte: (Redação dada pela Emenda Constitucional nº 19, de 1998)\n\nV - as funções de confiança, exercidas exclusivamente por servidores ocupantes de cargo efetivo, e os cargos em comissão, a serem preenchidos por servidores de carreira nos casos, condições e percentuais mínimos previstos em lei, destinam-se apenas às atribuições de direção, chefia e assessoramento; (Redação dada pela Emenda Constitucional nº 19, de 1998)"
        );
        addQuestion(q4);

        // Another row whose option5 holds only dashes. Its answer_nr 4 points to option4, so the
        // dash line is not the marked answer.
        Mdl_01_qts_cmt q5 = new Mdl_01_qts_cmt("VUNESP - TJ (SP) - Titular de Serviços de Notas e de Registros 2018",
                "De acordo com a Constituição Federal, a respeito da Administração Pública direta e indireta de qualquer dos Poderes da União, dos Estados, do Distrito Federal e dos Municípios, assinale a alternativa correta.",
                "a) A investidura em cargo ou emprego público se dá exclusivamente por aprovação prévia em concursos públicos de provas ou de provas e títulos.",
                "b) Para efeito de remuneração de pessoal do serviço público, é garantida a vinculação e equiparação dos cargos do Poder Executivo, do Poder Judiciário e do Poder Legislativo para quaisquer espécies remuneratórias.",
                "c) O prazo de validade do concurso público é de dois anos, podendo ser prorrogado, pelo mesmo período, por duas vezes.",
                "d) A vedação de acumulação de cargo público, bem como suas exceções, estende-se a empregos e funções e abrange autarquias, fundações, empresas públicas, sociedades de economia mista, suas subsidiárias e sociedades controladas, direta e indiretamente, pelo poder público.",
                "e) -----------",
                4,
                "Art. 37º A administração pública direta e indireta de qualquer dos Poderes da União, dos Estados, do Distrito Federal e dos Municípios obedecerá aos princípios de legalidade, impessoalidade, moralidade, publicidade e eficiência e, também, ao seguinte: (Redação dada pela Emenda Constitucional nº 19, de 1998)\n\nXVII - a proibição de acumular estende-se a empregos e funções e abrange autarquias, fundações, empresas públicas, sociedades de economia mista, suas subsidiárias, e sociedades controladas, direta ou indiretamente, pelo poder público; (Redação dada pela Emenda Constitucional nº 19, de 1998)"
        );
        addQuestion(q5);

        // answer_nr 5 selects option5. The comment text contains "\n\n" separators, which are
        // stored in the TEXT column as real newline characters and read back unchanged.
        Mdl_01_qts_cmt q6 = new Mdl_01_qts_cmt("VUNESP - Câmara Municipal de São José dos Campos (SP) - Técnico Legislativo 2018",
                "A Constituição Federal prevê, em seu capítulo sobre a Administração Pública, que o concurso público",
                "a) determinará a convocação dos novos concursados para assumir cargo ou emprego na carreira, com prioridade em relação aos aprovados em concurso anterior.",
                "b) terá o prazo de validade de até um ano, prorrogável uma única vez, por mais um ano.",
                "c) determinará a convocação dos concursados que ainda não assumiram cargo ou emprego com prioridade para exercer cargos ou funções de confiança.",
                "d) terá o prazo de validade de até três anos, prorrogável uma única vez, por mais um ano.",
                "e) será de provas ou de provas e títulos, de acordo com a natureza e a complexidade do cargo ou emprego, na forma prevista em lei.",
                5,
                "Art. 37º A administração pública direta e indireta de qualquer dos Poderes da União, dos Estados, do Distrito Federal e dos Municípios obedecerá aos princípios de legalidade, impessoalidade, moralidade, publicidade e eficiência e, também, ao seguinte: (Redação dada pela Emenda Constitucional nº 19, de 1998)\n\nII - a investidura em cargo ou emprego público depende de aprovação prévia em concurso público de provas ou de provas e títulos, de acordo com a natureza e a complexidade do cargo ou emprego, na forma prevista em lei, ressalvadas as nomeações para cargo em comissão declarado em lei de livre nomeação e exoneração; (Redação dada pela Emenda Constitucional nº 19, de 1998)"
        );
        addQuestion(q6);

        // answer_nr 5 again selects option5, which here is a full statement rather than a dash
        // line.
        Mdl_01_qts_cmt q7 = new Mdl_01_qts_cmt("VUNESP - TJ (RS) - Juiz de Direito Substituto 2018",
                "De acordo com a Constituição Federal, a respeito dos agentes públicos, é correto afirmar que",
                "a) é vedada a percepção acumulada de proventos de aposentadoria do regime próprio de previdência social ou militar com a remuneração de cargo, emprego ou função pública, inclusive cargo em comissão declarado em lei de livre nomeação e exoneração.",
                "b) somente os empregados públicos previamente aprovados em concurso público podem adquirir estabilidade após o período de três anos de efetivo exercício.",
                "c) os cargos, empregos e funções públicas não são acessíveis a estrangeiros, exceto cargo de professor ou pesquisador junto a instituição de ensino.",
                "d) é vedada a acumulação remunerada de cargos, empregos e funções, exceto quando houver compatibilidade de horários, a de dois empregos em empresa pública, sociedade de economia mista, suas subsidiárias e sociedades controladas, direta ou indiretamente, pelo poder público, observado, em qualquer caso, o limite máximo de remuneração no setor público.",
                "e) as funções de confiança, exercidas exclusivamente por servidores ocupantes de cargo efetivo, destinam-se apenas às atribuições de direção, chefia e assessoramento.",
                5,
                "Art. 37º A administração pública direta e indireta de qualquer dos Poderes da União, dos Estados, do Distrito Federal e dos Municípios obedecerá aos princípios de legalidade, impessoalidade, moralidade, publicidade e eficiência e, também, ao seguinte: (Redação dada pela Emenda Constitucional nº 19, de 1998)\n\nV - as funções de confiança, exercidas exclusivamente por servidores ocupantes de cargo efetivo, e os cargos em comissão, a serem preenchidos por servidores de carreira nos casos, condições e percentuais mínimos previstos em lei, destinam-se apenas às atribuições de direção, chefia e assessoramento; (Redação dada pela Emenda Constitucional nº 19, de 1998)"
        );
        addQuestion(q7);

        // Four real options plus a dash line in option5. answer_nr 4 points to option4.
        Mdl_01_qts_cmt q8 = new Mdl_01_qts_cmt("CONSULPLAN - Câmara de Belo Horizonte (MG) - Coordenador do Processo Legislativo 2018",
                "Ao identificar a organização do Estado o legislador constituinte optou por estabelecer princípios e regras a serem observados pela Administração Pública da União, Estados e também dos Municípios. Considerando a disciplina do artigo 37 e seus respectivos incisos da Constituição Federal, analise as alternativas e assinale a correta.",
                "a) A proibição de acumulação de cargos não se estende a empregos e funções das autarquias e fundações.",
                "b) Os vencimentos de cargos do Poder Legislativo e também do Judiciário poderão ser superiores aos pagos pelo Poder Executivo.",
                "c) A vinculação ou equiparação de quaisquer espécies remuneratórias somente é possível para o efeito de remuneração de pessoal do serviço público.",
                "d) Os acréscimos pecuniários percebidos por servidor público não serão computados nem acumulados para fins de concessão de acréscimos ulteriores.",
                "e) ----------",
                4,
                "Art. 37º A administração pública direta e indireta de qualquer dos Poderes da União, dos Estados, do Distrito Federal e dos Municípios obedecerá aos princípios de legalidade, impessoalidade, moralidade, publicidade e eficiência e, também, ao seguinte: (Redação dada pela Emenda Constitucional nº 19, de 1998)\n\nXIV - os acréscimos pecuniários percebidos por servidor público não serão computados nem acumulados para fins de concessão de acréscimos ulteriores; (Redação dada pela Emenda Constitucional nº 19, de 1998)"
        );
        addQuestion(q8);

        // Asks for the INCORRECT statement. answer_nr 3 marks option3 as the one to choose.
        Mdl_01_qts_cmt q9 = new Mdl_01_qts_cmt("CONSULPLAN - Câmara de Belo Horizonte (MG) - Redator 2018",
                "Sobre os princípios da moralidade e da publicidade na administração pública, assinale a afirmativa INCORRETA.",
                "a) O princípio da publicidade não se confunde com publicação.",
                "b) O princípio da moralidade administrativa não se confunde com a moralidade comum.",
                "c) O princípio da moralidade administrativa não tem previsão expressa na Constituição Federal.",
                "d) O princípio da publicidade também representa condição de eficácia para os atos administrativos.",
                "e) ----------",
                3,
                "Art. 37º A administração pública direta e indireta de qualquer dos Poderes da União, dos Estados, do Distrito Federal e dos Municípios obedecerá aos princípios de legalidade, impessoalidade, moralidade, publicidade e eficiência e, também, ao seguinte: (Redação dada pela Emenda Constitucional nº 19, de 1998)"
        );
        addQuestion(q9);

        // answer_nr 3 selects option3. The option strings end with semicolons, which are kept as
        // part of the stored text.
        Mdl_01_qts_cmt q10 = new Mdl_01_qts_cmt("FGV - Câmara de Salvador (BA) - Analista Legislativo Municipal 2018",
                "Em tema de concurso público para ingresso de pessoal no serviço público e de servidores públicos, a Constituição da República de 1988 estabelece que:",
                "a) a investidura em cargo ou emprego público depende de aprovação prévia em concurso público de provas ou de títulos, de acordo com a natureza e a complexidade do cargo ou emprego;",
                "b) o prazo de validade do concurso público será de 2 (dois) anos, prorrogável duas vezes, por igual período, e, durante o prazo improrrogável previsto no edital de convocação, é vedada a realização de novo concurso;",
                "c) as funções de confiança são exercidas exclusivamente por servidores ocupantes de cargo efetivo, e destinam-se apenas às atribuições de direção, chefia e assessoramento;",
                "d) a contratação por tempo determinado para atender a necessidade temporária de excepcional interesse público deverá necessariamente ser precedida de concurso público;",
                "e) os cargos em comissão são ocupados exclusivamente por servidores ocupantes de cargo efetivo, e destinam-se apenas às atribuições de direção, chefia e assessoramento.",
                3,
                "Art. 37º A administração pública direta e indireta de qualquer dos Poderes da União, dos Estados, do Distrito Federal e dos Municípios obedecerá aos princípios de legalidade, impessoalidade, moralidade, publicidade e eficiência e, também, ao seguinte: (Redação dada pela Emenda Constitucional nº 19, de 1998)\n\nV - as funções de confiança, exercidas exclusivamente por servidores ocupantes de cargo efetivo, e os cargos em comissão, a serem preenchidos por servidores de carreira nos casos, condições e percentuais mínimos previstos em lei, destinam-se apenas às atribuições de direção, chefia e assessoramento; (Redação dada pela Emenda Constitucional nº 19, de 1998)"
        );
        addQuestion(q10);

        // The question itself contains a blank line, written as "\n\n". Like every text field, it
        // goes into the table exactly as given.
        Mdl_01_qts_cmt q11 = new Mdl_01_qts_cmt("FGV - SEFIN (RO) - Contador 2018",
                "A Constituição da República Federativa do Brasil, de 1988, estabelece os princípios que regem a Administração Pública e devem ser aplicados a todas as esferas de governo.\n\nAssinale a opção que apresenta os princípios previstos no Art. 37 da Constituição da República.",
                "a) Legalidade, impessoalidade, moralidade, probidade e eficácia.",
                "b) Legalidade, eficácia, proporcionalidade, moralidade e impessoalidade.",
                "c) Legalidade, moralidade, impessoalidade, proporcionalidade e externalidade.",
                "d) Legalidade, impessoalidade, moralidade, publicidade e eficiência.",
                "e) Legalidade, probidade, moralidade, impessoalidade e eficiência.",
                4,
                "Art. 37º A administração pública direta e indireta de qualquer dos Poderes da União, dos Estados, do Distrito Federal e dos Municípios obedecerá aos princípios de legalidade, impessoalidade, moralidade, publicidade e eficiência e, também, ao seguinte: (Redação dada pela Emenda Constitucional nº 19, de 1998)"
        );
        addQuestion(q11);

        // Same board text as q10. Nothing in the schema keeps board names unique, so duplicate
        // values are stored as separate rows.
        Mdl_01_qts_cmt q12 = new Mdl_01_qts_cmt("FGV - Câmara de Salvador (BA) - Analista Legislativo Municipal 2018",
                "A Constituição da República de 1988, ao tratar das disposições gerais da administração pública, estabelece que:",
                "a) a publicidade dos atos, programas, obras, serviços e campanhas dos órgãos públicos deverá ter caráter educativo, informativo ou de orientação eleitoral e partidária;",
                "b) os vencimentos dos cargos do Poder Legislativo e do Poder Judiciário deverão ser superiores aos pagos pelo Poder Executivo;",
                "c) a vinculação ou equiparação de quaisquer espécies remuneratórias é permitida para o efeito de remuneração de pessoal do serviço público;",
                "d) os acréscimos pecuniários percebidos por servidor público deverão ser computados e acumulados para fins de concessão de acréscimos ulteriores;",
                "e) a administração fazendária e seus servidores fiscais terão, dentro de suas áreas de competência e jurisdição, precedência sobre os demais setores administrativos, na forma da lei.",
                5,
                "Art. 37º A administração pública direta e indireta de qualquer dos Poderes da União, dos Estados, do Distrito Federal e dos Municípios obedecerá aos princípios de legalidade, impessoalidade, moralidade, publicidade e eficiência e, também, ao seguinte: (Redação dada pela Emenda Constitucional nº 19, de 1998)\n\nXVIII - a administração fazendária e seus servidores fiscais terão, dentro de suas áreas de competência e jurisdição, precedência sobre os demais setores administrativos, na forma da lei;"
        );
        addQuestion(q12);

        // The comment joins several passages with blank lines. The whole string still goes into
        // the single cmt column.
        Mdl_01_qts_cmt q13 = new Mdl_01_qts_cmt("FGV - TJ (AL) - Analista Judiciário 2018",
                "Em matéria de remuneração de servidores públicos, a Constituição da República de 1988 e a jurisprudência do Supremo Tribunal Federal asseguram que:",
                "a) os vencimentos dos cargos do Poder Legislativo e do Poder Judiciário devem ser iguais ou superiores aos pagos pelo Poder Executivo;",
                "b) a vinculação ou equiparação de quaisquer espécies remuneratórias é permitida, para o efeito de remuneração de pessoal do serviço público;",
                "c) os acréscimos pecuniários percebidos por servidor público serão computados e acumulados, para fins de concessão de acréscimos ulteriores;",
                "d) não cabe ao Poder Legislativo interferir, de qualquer forma, na fixação ou alteração do subsídio de membros do Poder Judiciário, garantida a revisão geral anual;",
                "e) não cabe ao Poder Judiciário, que não tem função legislativa, aumentar vencimentos de servidores públicos, sob o fundamento de isonomia.",
                5,
                "Súmula Vinculante 37\n\nRessalto que, segundo entendimento pacificado no Supremo Tribunal Federal, não cabe ao Poder Judiciário, que não tem função legislativa, aumentar vencimentos de servidores públicos sob fundamento de isonomia, conforme preceitua o Enunciado 339 da Súmula desta Corte, nem ao próprio legislador é dado, segundo o art. 37, XIII, da CF/1988, estabelecer vinculação ou equiparação de vencimentos.\n\nArt. 37º A administração pública direta e indireta de qualquer dos Poderes da União, dos Estados, do Distrito Federal e dos Municípios obedecerá aos princípios de legalidade, impessoalidade, moralidade, publicidade e eficiência e, também, ao seguinte: (Redação dada pela Emenda Constitucional nº 19, de 1998)\n\nXIII - é vedada a vinculação ou equiparação de quaisquer espécies remuneratórias para o efeito de remuneração de pessoal do serviço público; (Redação dada pela Emenda Constitucional nº 19, de 1998)"
        );
        addQuestion(q13);

        // answer_nr 1 selects option1. The comment keeps leading spaces before one of its
        // passages, because the text is inserted without trimming.
        Mdl_01_qts_cmt q14 = new Mdl_01_qts_cmt("CESGRANRIO - Petrobras - Advogado Júnior 2018",
                "A criação de uma agência reguladora, nos termos da Constituição de 1988, dependerá de lei",
                "a) ordinária, de iniciativa apenas do Chefe do Executivo.",
                "b) ordinária, de competência privativa do Congresso Nacional.",
                "c) ordinária, de iniciativa parlamentar ou do Chefe do Executivo.",
                "d) complementar, de iniciativa privativa do Senado Federal.",
                "e) complementar, de iniciativa parlamentar ou do Chefe do Executivo.",
                1,
                "Art. 37º A administração pública direta e indireta de qualquer dos Poderes da União, dos Estados, do Distrito Federal e dos Municípios obedecerá aos princípios de legalidade, impessoalidade, moralidade, publicidade e eficiência e, também, ao seguinte: (Redação dada pela Emenda Constitucional nº 19, de 1998)\n\n    XIX – somente por lei específica poderá ser criada autarquia e autorizada a instituição de empresa pública, de sociedade de economia mista e de fundação, cabendo à lei complementar, neste último caso, definir as áreas de sua atuação; (Redação dada pela Emenda Constitucional nº 19, de 1998)\n\nArt. 59º O processo legislativo compreende a elaboração de:\n\nIII - leis ordinárias;\n\nArt. 61º A iniciativa das leis complementares e ordinárias cabe a qualquer membro ou Comissão da Câmara dos Deputados, do Senado Federal ou do Congresso Nacional, ao Presidente da República, ao Supremo Tribunal Federal, aos Tribunais Superiores, ao Procurador-Geral da República e aos cidadãos, na forma e nos casos previstos nesta Constituição.\n\n§ 1º São de iniciativa privativa do Presidente da República as leis que:\n\ne) criação e extinção de Ministérios e órgãos da administração pública, observado o disposto no art. 84, VI;  (Redação dada pela Emenda Constitucional nº 32, de 2001)"
        );
        addQuestion(q14);

        // Unlike most rows, the board text has no year. The banca column is plain TEXT, so no
        // format is enforced.
        Mdl_01_qts_cmt q15 = new Mdl_01_qts_cmt("FUNRIO - CGE (RO) - Assistente de Controle Interno",
                "Uma das garantias do servidor público prevista na Constituição Federal consiste na estabilidade sendo que o servidor pode perder o cargo mediante procedimento de avaliação periódica de desempenho, na forma de lei:",
                "a) complementar.",
                "b) ordinária.",
                "c) delegada.",
                "d) provisória.",
                "e) comum.",
                1,
                "Art. 41º São estáveis após três anos de efetivo exercício os servidores nomeados para cargo de provimento efetivo em virtude de concurso público. (Redação dada pela Emenda Constitucional nº 19, de 1998)\n\nIII - mediante procedimento de avaliação periódica de desempenho, na forma de lei complementar, assegurada ampla defesa. (Incluído pela Emenda Constitucional nº 19, de 1998)"
        );
        addQuestion(q15);

        // answer_nr 3 selects option3, and option5 is a dash line.
        Mdl_01_qts_cmt q16 = new Mdl_01_qts_cmt("FUNRIO - AL (RR) - Assessor Técnico Legislativo",
                "Conforme preceitua a Constituição Federal, no Artigo 41, §3º, extinto o cargo ou declarada a sua desnecessidade, o servidor estável",
                "a) será demitido do cargo.",
                "b) ficará em disponibilidade, com remuneração integral ao tempo de serviço, até seu adequado aproveitamento em outro cargo.",
                "c) ficará em disponibilidade, com remuneração proporcional ao tempo de serviço, até seu adequado aproveitamento em outro cargo.",
                "d) ficará sem remuneração até seu adequado aproveitamento em outro cargo.",
                "e) ----------",
                3,
                "Art. 41º São estáveis após três anos de efetivo exercício os servidores nomeados para cargo de provimento efetivo em virtude de concurso público. (Redação dada pela Emenda Constitucional nº 19, de 1998)\n\n§ 3º Extinto o cargo ou declarada a sua desnecessidade, o servidor estável ficará em disponibilidade, com remuneração proporcional ao tempo de serviço, até seu adequado aproveitamento em outro cargo. (Redação dada pela Emenda Constitucional nº 19, de 1998)"
        );
        addQuestion(q16);

        // answer_nr 1 selects option1, and option5 is a dash line.
        Mdl_01_qts_cmt q17 = new Mdl_01_qts_cmt("FUNRIO - AL (RR) - Administrador",
                "De acordo com a Constituição Federal, no caso da demissão do servidor público estável se tornar inválida, ele será, no seu cargo de origem,",
                "a) reintegrado.",
                "b) reconduzido.",
                "c) aproveitado.",
                "d) remanejado.",
                "e) ----------",
                1,
                "Art. 41º São estáveis após três anos de efetivo exercício os servidores nomeados para cargo de provimento efetivo em virtude de concurso público. (Redação dada pela Emenda Constitucional nº 19, de 1998)\n\n§ 2º Invalidada por sentença judicial a demissão do servidor estável, será ele reintegrado, e o eventual ocupante da vaga, se estável, reconduzido ao cargo de origem, sem direito a indenização, aproveitado em outro cargo ou posto em disponibilidade com remuneração proporcional ao tempo de serviço. (Redação dada pela Emenda Constitucional nº 19, de 1998)"
        );
        addQuestion(q17);

        // Asks for the INCORRECT statement. answer_nr 2 marks option2.
        Mdl_01_qts_cmt q18 = new Mdl_01_qts_cmt("CONSULPLAN - Câmara de Belo Horizonte (MG) - Redator 2018",
                "Sobre o tratamento que a Constituição da República Federativa do Brasil dá ao tema estabilidade do servidor público, assinale a alternativa INCORRETA.",
                "a) São estáveis após três anos de efetivo exercício os servidores nomeados para cargo de provimento efetivo em virtude de concurso público.",
                "b) Como condição para a aquisição da estabilidade, é facultativa a avaliação especial de desempenho por comissão instituída para essa finalidade.",
                "c) Extinto o cargo ou declarada a sua desnecessidade, o servidor estável ficará em disponibilidade, com remuneração proporcional ao tempo de serviço, até seu adequado aproveitamento em outro cargo.",
                "d) Invalidada por sentença judicial a demissão do servidor estável, será ele reintegrado, e o eventual ocupante da vaga, se estável, reconduzido ao cargo de origem, sem direito a indenização, aproveitado em outro cargo ou posto em disponibilidade com remuneração proporcional ao tempo de serviço.",
                "e) ----------",
                2,
                "Art. 41º São estáveis após três anos de efetivo exercício os servidores nomeados para cargo de provimento efetivo em virtude de concurso público. (Redação dada pela Emenda Constitucional nº 19, de 1998)\n\n§ 1º O servidor público estável só perderá o cargo: (Redação dada pela Emenda Constitucional nº 19, de 1998)\n\nIII - mediante procedimento de avaliação periódica de desempenho, na forma de lei complementar, assegurada ampla defesa. (Incluído pela Emenda Constitucional nº 19, de 1998)"
        );
        addQuestion(q18);

        // answer_nr 3 selects option3. This comment lists three numbered items separated by blank
        // lines.
        Mdl_01_qts_cmt q19 = new Mdl_01_qts_cmt("CESPE - IFF - Conhecimentos Gerais 2018",
                "De acordo com a Constituição Federal de 1988 (CF), a perda do cargo de servidor público que cometer alguma irregularidade no exercício de sua função poderá ocorrer",
                "a) mediante processo administrativo, assegurada a ampla defesa, desde que ele não tenha estabilidade.",
                "b) em procedimento de avaliação periódica de desempenho, desde que ele não tenha estabilidade.",
                "c) em procedimento de avaliação periódica de desempenho, ainda que ele tenha estabilidade.",
                "d) se houver sentença judicial passível de recurso, desde que ele não tenha estabilidade.",
                "e) se houver sentença judicial passível de recurso, ainda que ele tenha estabilidade.",
                3,
                "Art. 41º São estáveis após três anos de efetivo exercício os servidores nomeados para cargo de provimento efetivo em virtude de concurso público. (Redação dada pela Emenda Constitucional nº 19, de 1998)\n\n§ 1º O servidor público estável só perderá o cargo: (Redação dada pela Emenda Constitucional nº 19, de 1998)\n\nI - em virtude de sentença judicial transitada em julgado; (Incluído pela Emenda Constitucional nº 19, de 1998)\n\nII - mediante processo administrativo em que lhe seja assegurada ampla defesa; (Incluído pela Emenda Constitucional nº 19, de 1998)\n\nIII - mediante procedimento de avaliação periódica de desempenho, na forma de lei complementar, assegurada ampla defesa. (Incluído pela Emenda Constitucional nº 19, de 1998)"
        );
        addQuestion(q19);

        // answer_nr 2 selects option2. The comment text is identical to the one for q19.
        Mdl_01_qts_cmt q20 = new Mdl_01_qts_cmt("FGV - Câmara de Salvador (BA) - Assistente Legislativo Municipal 2018",
                "A Constituição da República de 1988 estabelece que o servidor público estável só perderá o cargo nas hipóteses lá elencadas, dentre elas, em virtude de:",
                "a) sentença judicial recorrível, em que tenham sido assegurados o contraditório e a ampla defesa;",
                "b) procedimento de avaliação periódica de desempenho, na forma de lei complementar, assegurada a ampla defesa;",
                "c) sindicância sumária disciplinar, em que tenham sido assegurados o contraditório e a ampla defesa;",
                "d) processo administrativo de que tenha resultado condenação por ato de improbidade administrativa aplicada pelo chefe do Poder Executivo;",
                "e) inquérito policial do qual tenha resultado relatório final assinado pelo Delegado de Polícia apontando prática de crime.",
                2,
                "Art. 41º São estáveis após três anos de efetivo exercício os servidores nomeados para cargo de provimento efetivo em virtude de concurso público. (Redação dada pela Emenda Constitucional nº 19, de 1998)\n\n§ 1º O servidor público estável só perderá o cargo: (Redação dada pela Emenda Constitucional nº 19, de 1998)\n\nI - em virtude de sentença judicial transitada em julgado; (Incluído pela Emenda Constitucional nº 19, de 1998)\n\nII - mediante processo administrativo em que lhe seja assegurada ampla defesa; (Incluído pela Emenda Constitucional nº 19, de 1998)\n\nIII - mediante procedimento de avaliação periódica de desempenho, na forma de lei complementar, assegurada ampla defesa. (Incluído pela Emenda Constitucional nº 19, de 1998)"
        );
        addQuestion(q20);

        // Last question built. answer_nr 3 selects option3, and the question text contains a blank
        // line.
        Mdl_01_qts_cmt q21 = new Mdl_01_qts_cmt("FGV - PC (RN) - Escrivão 2021",
                "João, ocupante do cargo efetivo de agente de Polícia Civil no Estado Alfa, acaba de ser eleito para exercer o mandato de prefeito no Município Beta.\n\nDe acordo com o texto da Constituição da República de 1988 sobre a matéria, para que possa legalmente exercer a chefia do Executivo municipal, João:",
                "a) será exonerado do cargo efetivo e perceberá a remuneração, por subsídio, referente ao cargo de prefeito;",
                "b) acumulará os cargos eletivo e efetivo, mas perceberá só a remuneração, por subsídio, referente ao cargo de prefeito;",
                "c) será afastado do cargo efetivo, sendo-lhe facultado optar pela sua remuneração;",
                "d) perceberá as vantagens de seu cargo efetivo, sem prejuízo da remuneração do cargo eletivo, se houver compatibilidade de horários;",
                "e) será afastado do cargo efetivo, seu tempo de serviço será contado para todos os efeitos legais, inclusive para promoção por merecimento, e perceberá o subsídio de prefeito.",
                3,
                "Art. 38º Ao servidor público da administração direta, autárquica e fundacional, no exercício de mandato eletivo, aplicam-se as seguintes disposições: (Redação dada pela Emenda Constitucional nº 19, de 1998)\n\nII - investido no mandato de Prefeito, será afastado do cargo, emprego ou função, sendo-lhe facultado optar pela sua remuneração;"
        );
        // Final insert. A freshly seeded table holds exactly the 21 rows added above.
        addQuestion(q21);



    }

    /**
     * Maps one model object to one table row through the db field. It is only called from
     * fillQuestionsTable during onCreate, when that field holds the open database being created.
     */
    private void addQuestion(Mdl_01_qts_cmt question) {
        // A new ContentValues is built for each question, so values from one row cannot carry over
        // into the next.
        ContentValues cv = new ContentValues();

        // Each key must equal a column name from the CREATE TABLE statement. If a key named no
        // column, SQLiteDatabase.insert would return -1 for that row instead of throwing.
        cv.put("banca", question.getBanca());
        cv.put("question", question.getQuestion());
        cv.put("option1", question.getOption1());
        cv.put("option2", question.getOption2());
        cv.put("option3", question.getOption3());
        cv.put("option4", question.getOption4());
        cv.put("option5", question.getOption5());
        // The answer number goes into the INTEGER column that getAllQuestions reads back with
        // getInt.
        cv.put("answer_nr", question.getAnswerNr());
        // The comment text is written last. No _id key is added, so SQLite assigns the
        // AUTOINCREMENT key itself.
        cv.put("cmt", question.getCmt());

        // The null second argument is the column used only for inserting an entirely empty row.
        // That case cannot arise here, because the values always hold all nine columns.
        db.insert("quiz_questions", null, cv);


    }

    /**
     * Builds a new list on each call by reading the whole table. If the table is empty, it returns
     * an empty list rather than null.
     */
    public List<Mdl_01_qts_cmt> getAllQuestions() {
        // ArrayList keeps rows in the order they are added, which is the order the cursor returns
        // them.
        List<Mdl_01_qts_cmt> questionList = new ArrayList<>();
        // On the first call this opens the file and, if it does not exist, runs onCreate to create
        // and seed it before returning. It then replaces the shared db field with the handle it
        // opened.
        db = getReadableDatabase();

        // Neither filters nor sorts. With no ORDER BY, the SQL itself does not guarantee a row
        // order, so callers needing a specific order must sort the list.
        Cursor c = db.rawQuery("SELECT * FROM quiz_questions", null);


        // moveToFirst returns false when the table has no rows. In that case the loop is skipped
        // and the cursor is still closed below.
        if (c.moveToFirst()) {
            do {
                // Starts from the no-argument constructor and fills it through setters. _id is
                // never read, so the returned objects carry no row key.
                Mdl_01_qts_cmt question = new Mdl_01_qts_cmt();
                // Looks up each column by name for every row. getColumnIndex returns -1 for a name
                // missing from the result, so these names must match the schema.
                question.setBanca(c.getString(c.getColumnIndex("banca")));
                question.setQuestion(c.getString(c.getColumnIndex("question")));
                question.setOption1(c.getString(c.getColumnIndex("option1")));
                question.setOption2(c.getString(c.getColumnIndex("option2")));
                question.setOption3(c.getString(c.getColumnIndex("option3")));
                question.setOption4(c.getString(c.getColumnIndex("option4")));
                question.setOption5(c.getString(c.getColumnIndex("option5")));
                // Reads answer_nr as an int. For the seeded rows this is a value from 1 to 5,
                // naming which of option1 to option5 is marked.
                question.setAnswerNr(c.getInt(c.getColumnIndex("answer_nr")));
                question.setCmt(c.getString(c.getColumnIndex("cmt")));
                // Each object is appended as soon as its row is read. The do-while then moves on
                // until moveToNext reports no further rows.
                questionList.add(question);
            } while (c.moveToNext());
        }

        // Releases the cursor once every row has been read into the list. The Strings and ints
        // taken from it remain usable afterwards.
        c.close();
        // The db field is left pointing at the readable database opened above, and the method does
        // not close it.
        return questionList;
    }
}
