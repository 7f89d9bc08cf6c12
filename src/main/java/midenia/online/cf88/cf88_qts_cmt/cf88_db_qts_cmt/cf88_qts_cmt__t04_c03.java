/*
 * Creates and seeds a local SQLite database of eleven multiple-choice exam questions, and reads
 * them back as model objects. Each question has a heading, the question text, five option texts,
 * the number of the correct option and an explanatory text. Android's SQLiteOpenHelper calls
 * onCreate the first time the database file is opened; onCreate builds the quiz_questions table
 * and inserts the fixed rows through fillQuestionsTable and addQuestion. Those two helpers write
 * through the shared db field, so they work only after onCreate has set it. getAllQuestions opens
 * the database for reading, which triggers creation and seeding on first use, then maps every row
 * to a Mdl_01_qts_cmt.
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
 * Every instance opens the same database file named by DATABASE_NAME, so all instances share one
 * stored table, and that table is seeded only when the file is first created.
 */
public class cf88_qts_cmt__t04_c03 extends SQLiteOpenHelper {
    // Database Version
    private static final int DATABASE_VERSION = 1;
    // Database Name
    private static final String DATABASE_NAME = "cf88_qts_cmt__t04_c03";
    /**
     * Handle that addQuestion inserts through; onCreate sets it to the creation handle and
     * getAllQuestions replaces it with the readable handle, so it is null until one of those has
     * run.
     */
    private SQLiteDatabase db;

    /**
     * Passing null as the cursor factory keeps the default cursors; nothing is opened here, since
     * the file is created or opened later by the first getReadableDatabase or getWritableDatabase
     * call.
     */
    public cf88_qts_cmt__t04_c03(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    /**
     * SQLiteOpenHelper calls this only when the database file has no schema yet, and runs it
     * inside its own transaction, so the table and all seed rows commit together or, if an
     * exception escapes, none of them do.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Must come before fillQuestionsTable, because addQuestion inserts through this field.
        // During first creation getReadableDatabase has not yet returned, so getAllQuestions has
        // not assigned the field; without this line the first insert would find it null.
        this.db = db;

        // _id is an autoincrementing row key that getAllQuestions never reads. In the seed rows
        // answer_nr runs from 1 to 5 and picks option1 to option5 by position; for example, answer
        // 2 in the fourth row matches option b), whose court the explanatory text names.
        final String CREATE_QUESTIONS_TABLE = "CREATE TABLE " +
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
                "cmt"  + " TEXT " +
                ")";

        // The table must exist before seeding, since every insert in addQuestion targets
        // quiz_questions.
        db.execSQL(CREATE_QUESTIONS_TABLE);
        // Seeding happens inside the same creation transaction, so a newly created file never
        // holds an empty table.
        fillQuestionsTable();
    }
    /**
     * Runs only when DATABASE_VERSION is higher than the version stored in the file. Every row in
     * quiz_questions is discarded and the table is rebuilt from the fixed seed, so nothing written
     * to it outside the seed survives an upgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + "quiz_questions");
        // Reusing onCreate also points the db field at this upgrade handle before the seed rows
        // are inserted, which addQuestion needs.
        onCreate(db);
    }
    /**
     * Builds the eleven fixed questions in order and inserts each one as soon as it is built, so
     * on a newly created file their _id values run from 1 to 11 in the order written here.
     */
    private void fillQuestionsTable() {

        // Each constructor call passes a heading, the question text, five option texts labelled a)
        // to e), the answer number and an explanatory text; here answer 5 points at option e),
        // whose wording the explanatory text repeats.
        Mdl_01_qts_cmt q1 = new Mdl_01_qts_cmt(
                "IBADE - SEPLAG (SE) - Guarda de Segurança do Sistema Prisional 2018",
                "Segundo a Constituição Federal, nas hipóteses de grave violação de direitos humanos, o " +
                        "Procurador-Geral da República, com a finalidade de assegurar o cumprimento de obrigações decorrentes " +
                        "de tratados internacionais de direitos humanos dos quais o Brasil seja parte, poderá:",
                "a) provocar as organizações internacionais que atuam na defesa e proteção dos direitos humanos para atuar no processo como amicus curiae.",
                "b) de imediato, requisitar diligências investigatórias e a instauração de inquérito policial, indicados os fundamentos jurídicos de suas manifestações processuais.",
                "c) determinar a intervenção federal no município que se recusar ou que falhar na promoção e proteção dos direitos humanos.",
                "d) acionar a Força Nacional para apoiar operações de infiltração de agentes policiais, que podem ser realizadas nos mais diversos pontos do país.",
                "e) suscitar, perante o Superior Tribunal de Justiça, em qualquer fase do inquérito ou processo, incidente de deslocamento de competência para a Justiça Federal.",
                5,
                "Art. 109º Aos juízes federais compete processar e julgar:" +
                        "\n\n" +
                        "§ 5º Nas hipóteses de grave violação de direitos humanos, o Procurador-Geral da República, com a finalidade de " +
                        "assegurar o cumprimento de obrigações decorrentes de tratados internacionais de direitos humanos dos quais o Brasil seja parte, " +
                        "poderá suscitar, perante o Superior Tribunal de Justiça, em qualquer fase do inquérito ou processo, incidente " +
                        "de deslocamento de competência para a Justiça Federal. (Incluído pela Emenda Constitucional nº 45, de 2004)");

        // Each question is inserted right after it is built, so the row order follows the order of
        // construction.
        addQuestion(q1);

        Mdl_01_qts_cmt q2 = new Mdl_01_qts_cmt(
                "FCC - ALESE - Técnico Legislativo 2018",
                "Segundo o que dispõe a Constituição Federal, aos juízes federais compete processar e julgar",
                "a) causas referentes à naturalização e à nacionalidade, exceto a respectiva opção.",
                "b) as causas decididas pelos juízes estaduais em grau de recurso.",
                "c) mandado de injunção, quando a elaboração da norma regulamentadora for atribuição de órgão, entidade ou autoridade federal, da Administração direta ou indireta, excetuados os casos de competência do Supremo Tribunal Federal e dos órgãos da Justiça Militar, da Justiça Eleitoral e da Justiça do Trabalho.",
                "d) a ação em que todos os membros da magistratura sejam direta ou indiretamente interessados, e aquela em que mais da metade dos membros do tribunal de origem estejam impedidos ou sejam direta ou indiretamente interessados.",
                "e) os crimes políticos e as infrações penais praticadas em detrimento de bens, serviços ou interesse da União ou de suas entidades autárquicas ou empresas públicas, excluídas as contravenções e ressalvada a competência da Justiça Militar e da Justiça Eleitoral.",
                5,
                "Art. 109º Aos juízes federais compete processar e julgar:\n\n" +
                        "IV - os crimes políticos e as infrações penais praticadas em detrimento de bens, serviços ou interesse da União ou " +
                        "de suas entidades autárquicas ou empresas públicas, excluídas as contravenções e ressalvada a competência da " +
                        "Justiça Militar e da Justiça Eleitoral;");

        addQuestion(q2);

        Mdl_01_qts_cmt q3 = new Mdl_01_qts_cmt(
                "VUNESP - PC (BA) - Investigador de Polícia 2018",
                "Segundo o disposto pela Constituição Federal, é correto afirmar, sobre o Conselho Nacional de Justiça, que",
                "a) é composto de 15 (quinze) membros com mandato de 2 (dois) anos, sendo admitida uma única recondução.",
                "b) deve elaborar, anualmente, relatório estatístico sobre processos e sentenças prolatadas, por unidade da Federação, nos diferentes órgãos do Poder Judiciário.",
                "c) o Conselho será presidido pelo Vice-Presidente do Supremo Tribunal Federal, e, nas suas ausências e impedimentos, pelo Ministro mais antigo da Corte.",
                "d) o Ministro mais antigo do Supremo Tribunal Federal exercerá a função de Ministro Corregedor do Conselho Nacional de Justiça e ficará excluído da distribuição de processos no Tribunal.",
                "e) deve rever, de ofício ou mediante provocação, os processos disciplinares de juízes e membros de tribunais julgados há menos de 5 (cinco) anos.",
                1,
                "Art. 103º-B. O Conselho Nacional de Justiça compõe-se de 15 (quinze) membros com mandato de 2 (dois) anos, " +
                        "admitida 1 (uma) recondução, sendo: (Redação dada pela Emenda Constitucional nº 61, de 2009)");

        // Answer 1 selects the a) text, the option whose member count and term length the
        // explanatory text repeats.
        addQuestion(q3);

        // Only four lettered choices carry content in this question. option5 still receives a
        // dash-only text, so every row fills all five option columns.
        Mdl_01_qts_cmt q4 = new Mdl_01_qts_cmt(
                "IESES - TJ (CE) - Titular de Serviços de Notas e de Registros 2018",
                "Os mandados de segurança, os habeas data e os mandados de injunção decididos em única instância pelos tribunais superiores, quando denegatória a decisão, serão julgados em recurso ordinário pelo:",
                "a) Superior Tribunal de Justiça.",
                "b) Supremo Tribunal Federal.",
                "c) Tribunal Regional Federal.",
                "d) Tribunal de Justiça.",
                "e) ----------",
                2,
                "Art. 102º Compete ao Supremo Tribunal Federal, precipuamente, a guarda da Constituição, cabendo-lhe:\n\n" +
                        "II - julgar, em recurso ordinário:\n\n" +
                        "a) o habeas corpus, o mandado de segurança, o habeas data e o mandado de injunção decididos em única instância pelos Tribunais Superiores, se denegatória a decisão;");

        addQuestion(q4);

        Mdl_01_qts_cmt q5 = new Mdl_01_qts_cmt(
                "FCC - ALESE - Técnico Legislativo 2018",
                "Além de ser o guardião da Constituição da República, cabe ao Supremo Tribunal Federal",
                "a) julgar, originariamente, os conflitos de atribuições entre autoridades administrativas e judiciárias da União, ou entre autoridades judiciárias de um Estado e administrativas de outro ou do Distrito Federal, ou entre as deste e da União.",
                "b) a homologação de sentenças estrangeiras e a concessão de exequatur (executa-se) às cartas rogatórias.",
                "c) julgar, em recurso ordinário, as causas em que forem partes Estado estrangeiro ou organismo internacional, de um lado, e, do outro, Município ou pessoa residente ou domiciliada no País.",
                "d) processar e julgar, originariamente, os juízes federais da área de sua jurisdição, incluídos os da Justiça Militar e da Justiça do Trabalho, nos crimes comuns e de responsabilidade, e os membros do Ministério Público da União, ressalvada a competência da Justiça Eleitoral.",
                "e) processar e julgar originariamente o litígio entre Estado estrangeiro ou organismo internacional e a União, o Estado, o Distrito Federal ou o Território.",
                5,
                "Art. 102º Compete ao Supremo Tribunal Federal, precipuamente, a guarda da Constituição, cabendo-lhe:\n\n" +
                        "e) o litígio entre Estado estrangeiro ou organismo internacional e a União, o Estado, o Distrito Federal ou o Território;");

        addQuestion(q5);

        // Same four-choice pattern as the fourth question; answer 1 selects the a) count that the
        // explanatory text repeats.
        Mdl_01_qts_cmt q6 = new Mdl_01_qts_cmt(
                "IESES - TJ (AM) - Titular de Serviços de Notas e de Registros 2018",
                "De acordo com a Carta Magna Brasileira, o Supremo Tribunal Federal compõe-se de quantos Ministros?",
                "a) 11 (onze).",
                "b) 9 (nove).",
                "c) 13 (treze).",
                "d) 7 (sete).",
                "e) ----------",
                1,
                "Art. 101º O Supremo Tribunal Federal compõe-se de onze Ministros, escolhidos dentre cidadãos com mais de trinta " +
                        "e cinco e menos de sessenta e cinco anos de idade, de notável saber jurídico e reputação ilibada.");

        addQuestion(q6);

        Mdl_01_qts_cmt q7 = new Mdl_01_qts_cmt(
                "FCC - ALESE - Técnico Legislativo 2018",
                "Relativamente ao funcionamento e composição dos órgãos do Poder Judiciário, a Constituição Federal estabelece que",
                "a) o Supremo Tribunal Federal compõe-se de onze Ministros, escolhidos dentre cidadãos com mais de trinta e cinco e menos de sessenta e cinco anos de idade, de notável saber jurídico e reputação ilibada.",
                "b) a atividade jurisdicional será ininterrupta, sendo vedadas férias coletivas em todos os juízos e tribunais, funcionando, nos dias em que não houver expediente forense normal, juízes em plantão permanente.",
                "c) os Tribunais Regionais Federais compõem-se de, no mínimo, cinco juízes, recrutados, quando possível, na respectiva região e nomeados pelo Presidente da República dentre brasileiros com mais de trinta e menos de sessenta e cinco anos.",
                "d) o Superior Tribunal de Justiça compõe-se de, no mínimo, vinte e dois Ministros, nomeados pelo Presidente da República, dentre brasileiros com mais de trinta e cinco e menos de sessenta e cinco anos, de notável saber jurídico e reputação ilibada, depois de aprovada a escolha pela maioria absoluta do Senado Federal.",
                "e) o Supremo Tribunal Federal, o Conselho Nacional de Justiça e os Tribunais Superiores têm sede na Capital Federal e exercem função jurisdicional em todo o território nacional.",
                1,
                "Art. 101º O Supremo Tribunal Federal compõe-se de onze Ministros, escolhidos dentre cidadãos com mais de trinta e cinco e " +
                        "menos de sessenta e cinco anos de idade, de notável saber jurídico e reputação ilibada.");

        addQuestion(q7);

        Mdl_01_qts_cmt q8 = new Mdl_01_qts_cmt(
                "FCC - TRT (PE) - Analista Judiciário 2018",
                "À luz do que dispõe a Constituição Federal quanto ao regime de precatórios judiciais,",
                "a) a seu critério exclusivo e na forma de lei, a União poderá assumir débitos, oriundos de precatórios, de Estados, Distrito Federal e Municípios, refinanciando-os diretamente.",
                "b) a União, os Estados, o Distrito Federal e os Municípios aferirão mensalmente, em base anual, o comprometimento de suas respectivas receitas correntes líquidas com o pagamento de precatórios, excluídas as obrigações de pequeno valor.",
                "c) é permitida, desde que por uma única vez, a expedição de precatórios complementares ou suplementares de valor pago, bem como o fracionamento, repartição ou quebra do valor da execução para fins de enquadramento em obrigações definidas em leis como de pequeno valor.",
                "d) os pagamentos devidos pelas Fazendas Públicas Federal, Estaduais, Distrital e Municipais, em virtude de sentença judiciária, far-se-ão exclusivamente na ordem decrescente de valores.",
                "e) os presidentes dos tribunais que, por ato comissivo ou omissivo, retardarem ou tentarem frustrar a liquidação regular de precatórios, não poderão ser processados por crime de responsabilidade, haja vista que a sua responsabilidade será averiguada perante o Conselho Nacional de Justiça.",
                1,
                "Art. 100º Os pagamentos devidos pelas Fazendas Públicas Federal, Estaduais, Distrital e Municipais, em virtude de " +
                        "sentença judiciária, far-se-ão exclusivamente na ordem cronológica de apresentação dos precatórios e à conta dos créditos " +
                        "respectivos, proibida a designação de casos ou de pessoas nas dotações orçamentárias e nos créditos adicionais " +
                        "abertos para este fim. (Redação dada pela Emenda Constitucional nº 62, de 2009). (Vide Emenda Constitucional nº 62, de 2009)" +
                        "\n\n" +
                        "§ 16º A seu critério exclusivo e na forma de lei, a União poderá assumir débitos, oriundos de precatórios, de " +
                        "Estados, Distrito Federal e Municípios, refinanciando-os diretamente. (Incluído pela Emenda Constitucional nº 62, de 2009)");

        addQuestion(q8);

        Mdl_01_qts_cmt q9 = new Mdl_01_qts_cmt(
                "FCC - TRT (PE) - Analista Judiciário 2018",
                "À luz do que dispõe a Constituição Federal acerca da organização do Poder Judiciário,",
                "a) compete aos próprios Tribunais Regionais do Trabalho a iniciativa da elaboração de projeto de lei que disponha sobre planos de cargos e salários de seus membros, bem como de seus serviços auxiliares.",
                "b) todos os tribunais brasileiros devem observar a regra do “quinto constitucional”, que estabelece que um quinto de seus lugares será composto de membros do Ministério Público e da advocacia.",
                "c) um advogado ou um membro do Ministério Público que for nomeado desembargador de um Tribunal Regional do Trabalho somente adquirirá a vitaliciedade após dois anos de efetivo exercício no cargo.",
                "d) lei complementar, de iniciativa do Congresso Nacional, disporá sobre o Estatuto da Magistratura.",
                "e) compete privativamente aos tribunais propor a criação de novas varas judiciárias.",
                5,
                "Art. 96º Compete privativamente:\n\n" +
                        "I - aos tribunais:\n\n" +
                        "d) propor a criação de novas varas judiciárias;");

        addQuestion(q9);

        Mdl_01_qts_cmt q10 = new Mdl_01_qts_cmt(
                "FCC - TRT (PE) - Analista Judiciário 2018",
                "Acerca do que dispõe a Constituição Federal sobre a promoção de membros do Poder Judiciário:",
                "a) é obrigatória a promoção do juiz que figure por duas vezes consecutivas ou três alternadas em lista de merecimento.",
                "b) a promoção por merecimento pressupõe ao menos três anos de exercício na respectiva entrância.",
                "c) na apuração de antiguidade, o tribunal somente poderá recusar o juiz mais antigo pelo voto fundamentado da maioria absoluta de seus membros.",
                "d) a aferição do merecimento dá-se conforme o desempenho e pelos critérios subjetivos no exercício da jurisdição.",
                "e) não será promovido o juiz que, injustificadamente, retiver autos em seu poder além do prazo legal, não podendo devolvê-los ao cartório sem o devido despacho ou decisão.",
                5,
                "Art. 93º Lei complementar, de iniciativa do Supremo Tribunal Federal, disporá sobre o Estatuto da Magistratura, " +
                        "observados os seguintes princípios:\n\n" +
                        "e) não será promovido o juiz que, injustificadamente, retiver autos em seu poder além do prazo legal, não podendo " +
                        "devolvê-los ao cartório sem o devido despacho ou decisão; (Incluída pela Emenda Constitucional nº 45, de 2004)");

        addQuestion(q10);

        Mdl_01_qts_cmt q11 = new Mdl_01_qts_cmt(
                "FCC - TRT (PE) - Técnico Judiciário 2018",
                "Sobre a Justiça do Trabalho, a Constituição Federal dispõe que:",
                "a) é da competência da Justiça do Trabalho processar e julgar as ações relativas às penalidades criminais impostas aos empregadores pelos órgãos de fiscalização das relações de trabalho.",
                "b) em caso de greve em atividade essencial, com possibilidade de lesão do interesse público, o Ministério Público do Trabalho poderá ajuizar dissídio coletivo, competindo ao Conselho Superior da Justiça do Trabalho decidir o conflito.",
                "c) recusando-se qualquer das partes à negociação coletiva ou à arbitragem, é obrigatório o ajuizamento de dissídio coletivo de natureza econômica, devendo a Justiça do Trabalho decidir o conflito.",
                "d) nas Varas do Trabalho, a jurisdição será exercida por um juiz singular e por dois juízes classistas.",
                "e) os Tribunais Regionais do Trabalho instalarão a justiça itinerante, com a realização de audiências e demais funções de atividade jurisdicional, nos limites territoriais da respectiva jurisdição, servindo-se de equipamentos públicos e comunitários.",
                5,
                "Art. 115º Os Tribunais Regionais do Trabalho compõem-se de, no mínimo, sete juízes, recrutados, quando possível," +
                        " na respectiva região, e nomeados pelo Presidente da República dentre brasileiros com mais de trinta " +
                        "e menos de sessenta e cinco anos, sendo: (Redação dada pela Emenda Constitucional nº 45, de 2004)\n\n" +
                        "§ 1º Os Tribunais Regionais do Trabalho instalarão a justiça itinerante, com a realização de audiências " +
                        "e demais funções de atividade jurisdicional, nos limites territoriais da respectiva jurisdição, servindo-se " +
                        "de equipamentos públicos e comunitários. (Incluído pela Emenda Constitucional nº 45, de 2004)");

        // Last of the eleven seed rows. A question added to the seed must also be passed to
        // addQuestion, and devices that already have the file see it only after a version change.
        addQuestion(q11);


    }

    /**
     * Copies each getter of the model into the column of the same name and inserts one row. It is
     * called only from fillQuestionsTable, so it runs while onCreate has set db to the creation
     * handle.
     */
    private void addQuestion(Mdl_01_qts_cmt question) {
        // A fresh ContentValues per call keeps one question's values from leaking into the next
        // insert.
        ContentValues cv = new ContentValues();
        cv.put("banca", question.getBanca());
        cv.put("question", question.getQuestion());
        cv.put("option1", question.getOption1());
        cv.put("option2", question.getOption2());
        cv.put("option3", question.getOption3());
        cv.put("option4", question.getOption4());
        cv.put("option5", question.getOption5());
        // answer_nr is put as an integer, matching the INTEGER column that getAllQuestions reads
        // back with getInt.
        cv.put("answer_nr", question.getAnswerNr());
        cv.put("cmt", question.getCmt());
        // _id is left out of the values, so SQLite assigns the next key. The null second argument
        // does not matter here, because the values always hold nine columns.
        db.insert("quiz_questions", null, cv);
    }

    /**
     * Returns a new list with one model per stored row, or an empty list when the table has no
     * rows; the _id column is not copied into the models.
     */
    public List<Mdl_01_qts_cmt> getAllQuestions() {
        List<Mdl_01_qts_cmt> questionList = new ArrayList<>();
        // On the first call on a device this creates the file and runs onCreate before returning,
        // so even the first read sees the seeded rows. The handle replaces the db field and stays
        // open after this method returns.
        db = getReadableDatabase();
        // There is no ORDER BY, so the list order is whatever SQLite yields for a full table scan
        // rather than a sorted order.
        String lista = "SELECT * FROM " + "quiz_questions";
        // No selection arguments are needed, since the query has no placeholders.
        Cursor c = db.rawQuery(lista, null);
        // moveToFirst returns false on an empty result, which skips the loop and leaves the list
        // empty; otherwise the do-while visits each row once until moveToNext returns false.
        if (c.moveToFirst()) {
            do {
                // Uses the no-argument constructor and setters, so every column is looked up by
                // name with getColumnIndex on each row. A name that does not match a column gives
                // -1, and the following get call then throws.
                Mdl_01_qts_cmt question = new Mdl_01_qts_cmt();
                question.setBanca(c.getString(c.getColumnIndex
                        ("banca")));
                question.setQuestion(c.getString(c.getColumnIndex
                        ("question")));
                question.setOption1(c.getString(c.getColumnIndex
                        ("option1")));
                question.setOption2(c.getString(c.getColumnIndex
                        ("option2")));
                question.setOption3(c.getString(c.getColumnIndex
                        ("option3")));
                question.setOption4(c.getString(c.getColumnIndex
                        ("option4")));
                question.setOption5(c.getString(c.getColumnIndex
                        ("option5")));
                // getInt reads the stored answer number, 1 to 5 in the seed rows, which callers
                // can compare with the option position.
                question.setAnswerNr(c.getInt(c.getColumnIndex
                        ("answer_nr")));
                question.setCmt(c.getString(c.getColumnIndex
                        ("cmt")));

                // Rows are appended in cursor order, so the list index follows the query order,
                // not _id.
                questionList.add(question);
            } while (c.moveToNext());
        }
        // Closing the cursor releases its rows; the database handle itself stays open in the db
        // field for later calls.
        c.close();
        return questionList;
    }

}
