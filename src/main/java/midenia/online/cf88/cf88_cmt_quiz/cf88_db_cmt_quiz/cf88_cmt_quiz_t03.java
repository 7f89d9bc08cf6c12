/*
 * Builds and reads a local SQLite database holding one table of quiz items, each with two answer
 * labels and a number that picks one of them. The constructor only registers the database name and
 * version; the file is opened lazily, and the first open (triggered here by getAllQuestions
 * calling getReadableDatabase) makes the framework run onCreate. onCreate stores the handle it is
 * given in the db field, creates the table, then seeds nineteen hard-coded items through
 * fillQuestionsTable and addQuestion, which write through that field. onUpgrade drops the table
 * and reruns onCreate, and getAllQuestions maps every row back into a Mdl_Quiz_Cmt01 list.
 */
package midenia.online.cf88.cf88_cmt_quiz.cf88_db_cmt_quiz;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import midenia.online.modelos.mdl_quiz_cmt.Mdl_Quiz_Cmt01;

public class cf88_cmt_quiz_t03 extends SQLiteOpenHelper {

    /**
     * File name under which Android stores the database in the app's private database directory;
     * changing it starts a separate, empty database rather than renaming the existing one.
     */
    private static final String DATABASE_NAME = "cf88_cmt_quiz_t03";
    /**
     * SQLiteOpenHelper compares this with the version stored in the file. A file from any lower
     * version is routed to onUpgrade, which here discards all rows and reseeds, so bumping this
     * number is how edited seed items reach installs that already have the table.
     */
    private static final int DATABASE_VERSION = 3;

    /**
     * Handle shared by onCreate, addQuestion and getAllQuestions. addQuestion reads it without
     * checking for null, so it is only usable after onCreate has assigned it; getAllQuestions
     * later overwrites it with the helper's readable connection.
     */
    private SQLiteDatabase db;

    /**
     * No database I/O happens here; the null cursor factory makes queries return the default
     * cursor type, and creation or upgrade is deferred until the first getReadableDatabase or
     * getWritableDatabase call.
     */
    public cf88_cmt_quiz_t03(Context context){
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * The framework calls this only when the database file has no stored version yet, and it runs
     * inside the transaction the helper opens, so the table creation and all nineteen inserts are
     * committed together when it returns normally.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Must come before fillQuestionsTable: addQuestion inserts through the field, and the
        // helper is still in the middle of opening, so the handle passed in is the one to write
        // through.
        this.db = db;

        // Only _id is constrained; it is assigned by SQLite because addQuestion never supplies it,
        // and AUTOINCREMENT keeps ids from being reused after deletes. The column names here are
        // repeated as literals in addQuestion and getAllQuestions, so a rename has to touch all
        // three places and needs a version bump to reach existing files.
        final String SQL_CREATE_QUESTION_TABLE = "CREATE TABLE " +
                "quiz_questions" + " ( " +
                "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "banca" + " TEXT, " +
                "question" + " TEXT, " +
                "option1" + " TEXT, " +
                "option2" + " TEXT, " +
                "cmt" + " TEXT, " +
                "answer_nr" + " INTEGER)";

        // The table has to exist before fillQuestionsTable runs, otherwise every insert would
        // fail.
        db.execSQL(SQL_CREATE_QUESTION_TABLE);
        // Seeding happens only here, so items are written once per fresh or upgraded database, not
        // on every app start.
        fillQuestionsTable();

    }

    /**
     * Runs when the stored version is lower than DATABASE_VERSION. Dropping the whole table loses
     * any rows, including ones not from the seed list, and calling onCreate with the same handle
     * both recreates the schema and resets the db field before reseeding.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS keeps the upgrade from failing when an older file never had this table.
        db.execSQL("DROP TABLE IF EXISTS " + "quiz_questions");
        onCreate(db);
    }

    /**
     * Builds the items in order q1 to q19 and inserts each immediately after constructing it, so
     * on a freshly created table their _id values run from 1 to 19 in that order. Each constructor
     * call takes five strings and an int; which getter each argument later feeds is decided inside
     * Mdl_Quiz_Cmt01.
     */
    private void fillQuestionsTable() {

        // Both option labels are the same pair, "Certo" then "Errado", for every item, and the
        // trailing int is 1 or 2 in all nineteen calls, matching the two option columns. Embedded
        // "\n\n" sequences are stored verbatim, so any blank-line layout on screen comes from the
        // text itself.
        Mdl_Quiz_Cmt01 q1 = new Mdl_Quiz_Cmt01("CESPE - TRF 1º Região - Técnico Judiciário 2017",
        "A respeito do tratamento constitucional dispensado à administração pública e aos servidores públicos, julgue o item a seguir.\n" +
                "\n" +
                "A Constituição Federal prevê a possibilidade de contratação de servidor por tempo determinado para atender necessidade temporária de excepcional interesse público.",
                "Certo", "Errado",

                "Art. 37º A administração pública direta e indireta de qualquer dos Poderes da União, dos Estados, do Distrito Federal e dos Municípios obedecerá aos princípios de legalidade, impessoalidade, moralidade, publicidade e eficiência e, também, ao seguinte: (Redação dada pela Emenda Constitucional nº 19, de 1998)\n" +
                        "\n" +
                        "IX - a lei estabelecerá os casos de contratação por tempo determinado para atender a necessidade temporária de excepcional interesse público;",
                1);
        // Written through the db field, which is valid here only because fillQuestionsTable is
        // reached from onCreate after that field is set.
        addQuestion(q1);

        // Trailing number 2 here versus 1 in q1; the seed list mixes both values, so nothing in
        // the table assumes one option is usually correct.
        Mdl_Quiz_Cmt01 q2 = new Mdl_Quiz_Cmt01("CESPE - EBSERH - Assistente Administrativo 2018",
        "Em relação ao direito administrativo, julgue o item seguinte.\n" +
                "\n" +
                "A proibição estabelecida na Constituição Federal de 1988, acerca de acumulação remunerada de cargos públicos, não abrange autarquias, fundações, empresas públicas, sociedades de economia mista, suas subsidiárias, e sociedades controladas, direta ou indiretamente, pelo poder público.",
                "Certo", "Errado",

                "Art. 37º A administração pública direta e indireta de qualquer dos Poderes da União, dos Estados, do Distrito Federal e dos Municípios obedecerá aos princípios de legalidade, impessoalidade, moralidade, publicidade e eficiência e, também, ao seguinte: (Redação dada pela Emenda Constitucional nº 19, de 1998)\n" +
                        "\n" +
                        "XVI - é vedada a acumulação remunerada de cargos públicos, exceto, quando houver compatibilidade de horários, observado em qualquer caso o disposto no inciso XI: (Redação dada pela Emenda Constitucional nº 19, de 1998)\n" +
                        "\n" +
                        "XVII - a proibição de acumular estende-se a empregos e funções e abrange autarquias, fundações, empresas públicas, sociedades de economia mista, suas subsidiárias, e sociedades controladas, direta ou indiretamente, pelo poder público; (Redação dada pela Emenda Constitucional nº 19, de 1998)",
                2);
        addQuestion(q2);

        // The last long string of each item is a multi-line excerpt that goes into a single TEXT
        // column; the whole excerpt is one value per row, not a separate table.
        Mdl_Quiz_Cmt01 q3 = new Mdl_Quiz_Cmt01("CESPE - STJ - Conhecimentos Básicos 2018",
        "A respeito do que dispõe a Constituição Federal de 1988 (CF) sobre o regime jurídico da administração pública e o Poder Judiciário, julgue o item seguinte.\n" +
                "\n" +
                "As funções de confiança devem ser exercidas exclusivamente por servidores ocupantes de cargo efetivo e se destinam apenas às atribuições de direção, chefia e assessoramento.",
                "Certo", "Errado",

                "Art. 37º A administração pública direta e indireta de qualquer dos Poderes da União, dos Estados, do Distrito Federal e dos Municípios obedecerá aos princípios de legalidade, impessoalidade, moralidade, publicidade e eficiência e, também, ao seguinte: (Redação dada pela Emenda Constitucional nº 19, de 1998)\n" +
                        "\n" +
                        "V - as funções de confiança, exercidas exclusivamente por servidores ocupantes de cargo efetivo, e os cargos em comissão, a serem preenchidos por servidores de carreira nos casos, condições e percentuais mínimos previstos em lei, destinam-se apenas às atribuições de direção, chefia e assessoramento; (Redação dada pela Emenda Constitucional nº 19, de 1998)",
                1);
        addQuestion(q3);

        Mdl_Quiz_Cmt01 q4 = new Mdl_Quiz_Cmt01("CESPE - STJ -  Conhecimentos Básicos 2018",
        "A respeito do que dispõe a Constituição Federal de 1988 (CF) sobre o regime jurídico da administração pública e o Poder Judiciário, julgue o item seguinte.\n" +
                "\n" +
                "O respeito ao denominado teto constitucional constitui uma exceção ao princípio da irredutibilidade de vencimentos.",
                "Certo", "Errado",

                "Art. 37º A administração pública direta e indireta de qualquer dos Poderes da União, dos Estados, do Distrito Federal e dos Municípios obedecerá aos princípios de legalidade, impessoalidade, moralidade, publicidade e eficiência e, também, ao seguinte: (Redação dada pela Emenda Constitucional nº 19, de 1998)\n" +
                        "\n" +
                        "XV - o subsídio e os vencimentos dos ocupantes de cargos e empregos públicos são irredutíveis, ressalvado o disposto nos incisos XI e XIV deste artigo e nos arts. 39, § 4º, 150, II, 153, III, e 153, § 2º, I; (Redação dada pela Emenda Constitucional nº 19, de 1998)\n" +
                        "\n" +
                        "XI - a remuneração e o subsídio dos ocupantes de cargos, funções e empregos públicos da administração direta, autárquica e fundacional, dos membros de qualquer dos Poderes da União, dos Estados, do Distrito Federal e dos Municípios, dos detentores de mandato eletivo e dos demais agentes políticos e os proventos, pensões ou outra espécie remuneratória, percebidos cumulativamente ou não, incluídas as vantagens pessoais ou de qualquer outra natureza, não poderão exceder o subsídio mensal, em espécie, dos Ministros do Supremo Tribunal Federal, aplicando-se como limite, nos Municípios, o subsídio do Prefeito, e nos Estados e no Distrito Federal, o subsídio mensal do Governador no âmbito do Poder Executivo, o subsídio dos Deputados Estaduais e Distritais no âmbito do Poder Legislativo e o subsidio dos Desembargadores do Tribunal de Justiça, limitado a noventa inteiros e vinte e cinco centésimos por cento do subsídio mensal, em espécie, dos Ministros do Supremo Tribunal Federal, no âmbito do Poder Judiciário, aplicável este limite aos membros do Ministério Público, aos Procuradores e aos Defensores Públicos; (Redação dada pela Emenda Constitucional nº 41, 19.12.2003)",
                1);
        addQuestion(q4);

        // Uses the same excerpt string as q1; duplicate text is accepted because no column except
        // _id carries a uniqueness rule.
        Mdl_Quiz_Cmt01 q5 = new Mdl_Quiz_Cmt01("CESPE - STJ -  Conhecimentos Básicos 2018",
        "A respeito do que dispõe a Constituição Federal de 1988 (CF) sobre o regime jurídico da administração pública e o Poder Judiciário, julgue o item seguinte.\n" +
                "\n" +
                "Nas contratações temporárias autorizadas pela CF, não é obrigatória a aprovação em concurso público.",
                "Certo", "Errado",

                "Art. 37º A administração pública direta e indireta de qualquer dos Poderes da União, dos Estados, do Distrito Federal e dos Municípios obedecerá aos princípios de legalidade, impessoalidade, moralidade, publicidade e eficiência e, também, ao seguinte: (Redação dada pela Emenda Constitucional nº 19, de 1998)\n" +
                        "\n" +
                        "IX - a lei estabelecerá os casos de contratação por tempo determinado para atender a necessidade temporária de excepcional interesse público;",
                1);
        addQuestion(q5);

        // Trailing number 2, so this row's answer_nr column will hold 2 once addQuestion copies it
        // in.
        Mdl_Quiz_Cmt01 q6 = new Mdl_Quiz_Cmt01("CESPE - STM - Analista Judiciário 2018",
        "Tendo em vista a organização do Estado e o fato de que o texto constitucional prevê a possibilidade de determinados órgãos do Poder Judiciário requisitarem ao presidente da República intervenção federal no caso de desobediência à ordem ou à decisão judiciária, julgue o item seguinte.\n" +
                "\n" +
                "De acordo com a vigente Constituição, cabe ao Superior Tribunal Militar requisitar intervenção da União quando outra unidade federativa criar óbice ao cumprimento de decisão de qualquer órgão da justiça militar.",
                "Certo", "Errado",

                "Art. 36º A decretação da intervenção dependerá:\n" +
                        "\n" +
                        "II - no caso de desobediência a ordem ou decisão judiciária, de requisição do Supremo Tribunal Federal, do Superior Tribunal de Justiça ou do Tribunal Superior Eleitoral;",
                2);
        addQuestion(q6);

        // Heading strings are free text; items sharing a heading, such as q7 and q8, are still
        // separate rows with their own _id.
        Mdl_Quiz_Cmt01 q7 = new Mdl_Quiz_Cmt01("CESPE - PGE (PE) - Recursos Humanos 2019",
        "À luz da Constituição Federal de 1988, julgue o item a seguir, acerca da organização do Estado e da organização dos poderes.\n" +
                "\n" +
                "As contas do governo de territórios serão submetidas ao Congresso Nacional, com parecer prévio do Tribunal de Contas da União.",
                "Certo", "Errado",

                "Art. 33º A lei disporá sobre a organização administrativa e judiciária dos Territórios.\n" +
                        "\n" +
                        "§ 2º As contas do Governo do Território serão submetidas ao Congresso Nacional, com parecer prévio do Tribunal de Contas da União.",
                1);
        addQuestion(q7);

        Mdl_Quiz_Cmt01 q8 = new Mdl_Quiz_Cmt01("CESPE - PGE (PE) - Recursos Humanos 2019",
        "À luz da Constituição Federal de 1988, julgue o item que se segue, a respeito de direitos e garantias fundamentais e da defesa do Estado e das instituições democráticas.\n" +
                "\n" +
                "Os municípios têm competência para criar tribunais de contas municipais para o controle interno do Poder Executivo local.",
                "Certo", "Errado",

                "Art. 31º A fiscalização do Município será exercida pelo Poder Legislativo Municipal, mediante controle externo, e pelos sistemas de controle interno do Poder Executivo Municipal, na forma da lei.\n" +
                        "\n" +
                        "§ 4º É vedada a criação de Tribunais, Conselhos ou órgãos de Contas Municipais.",
                2);
        addQuestion(q8);

        Mdl_Quiz_Cmt01 q9 = new Mdl_Quiz_Cmt01("CESPE - Instituto Rio Branco - Diplomata 2017",
        "Considerando as disposições constitucionais sobre o processo legislativo brasileiro e as competências da União e dos estados, julgue (C ou E) o item a seguir.\n" +
                "\n" +
                "Como a Constituição não faz referência à iniciativa popular de lei ao dispor sobre o processo legislativo no âmbito estadual, o Supremo Tribunal Federal não reconhece esse instrumento como modalidade explícita de democracia direta.",
                "Certo", "Errado",

                "Art. 27º O número de Deputados à Assembléia Legislativa corresponderá ao triplo da representação do Estado na Câmara dos Deputados e, atingido o número de trinta e seis, será acrescido de tantos quantos forem os Deputados Federais acima de doze.\n" +
                        "\n" +
                        "§ 4º A lei disporá sobre a iniciativa popular no processo legislativo estadual.",
                2);
        addQuestion(q9);

        Mdl_Quiz_Cmt01 q10 = new Mdl_Quiz_Cmt01("CESPE - Instituto Rio Branco - Diplomata 2018",
        "Com relação à classificação da Constituição, à competência dos entes federativos, ao ato jurídico e à personalidade jurídica, julgue (C ou E) o item que se segue.\n" +
                "\n" +
                "Compete à União, aos estados e ao Distrito Federal legislar concorrentemente sobre cidadania e naturalização, limitando-se a União a estabelecer normas gerais e os demais entes a legislar em caráter suplementar.",
                "Certo", "Errado",

                "Art. 22º Compete privativamente à União legislar sobre:\n" +
                        "\n" +
                        "XIII - nacionalidade, cidadania e naturalização;",
                2);
        addQuestion(q10);

        Mdl_Quiz_Cmt01 q11 = new Mdl_Quiz_Cmt01("CESPE - IPHAN - Auxiliar Institucional 2018",
        "Com relação à organização político-administrativa da República Federativa do Brasil, julgue o item subsecutivo.\n" +
                "\n" +
                "Atualmente, não existem territórios federais no Brasil, mas a Constituição Federal de 1988 prevê a possibilidade de serem criados por meio de lei complementar.",
                "Certo", "Errado",

                "Art. 18º A organização político-administrativa da República Federativa do Brasil compreende a União, os Estados, o Distrito Federal e os Municípios, todos autônomos, nos termos desta Constituição.\n" +
                        "\n" +
                        "§ 2º Os Territórios Federais integram a União, e sua criação, transformação em Estado ou reintegração ao Estado de origem serão reguladas em lei complementar.",
                1);
        addQuestion(q11);

        // Two constitutional passages are joined into one string with "\n\n" separators, so the
        // stored value can contain several articles and the reader must not assume one article per
        // row.
        Mdl_Quiz_Cmt01 q12 = new Mdl_Quiz_Cmt01("CESPE - Prefeitura de Campo Grande (MS) - Procurador Municipal 2019",
        "Com relação à organização do Estado e às funções essenciais à justiça, julgue o item subsecutivo.\n" +
                "\n" +
                "A forma federativa de Estado é cláusula pétrea, porque a Constituição Federal de 1988 veda a possibilidade de emenda constitucional tendente a aboli-la, não fazendo o mesmo em relação à forma de governo, que constitui princípio sensível da ordem federativa, podendo ser autorizada intervenção federal no ente federado que a desrespeitar.",
                "Certo", "Errado",

                "Art. 34º A União não intervirá nos Estados nem no Distrito Federal, exceto para:\n" +
                        "\n" +
                        "VII - assegurar a observância dos seguintes princípios constitucionais:\n" +
                        "\n" +
                        "a) forma republicana, sistema representativo e regime democrático;\n" +
                        "\n" +
                        "Art. 60º A Constituição poderá ser emendada mediante proposta:\n" +
                        "\n" +
                        "§ 4º Não será objeto de deliberação a proposta de emenda tendente a abolir:\n" +
                        "\n" +
                        "I - a forma federativa de Estado;",
                1);
        addQuestion(q12);

        Mdl_Quiz_Cmt01 q13 = new Mdl_Quiz_Cmt01("CESPE - Prefeitura de Campo Grande (MS) - Procurador Municipal 2019",
        "Com relação à organização do Estado e às funções essenciais à justiça, julgue o item subsecutivo.\n" +
                "\n" +
                "Situação hipotética: Determinado estado da Federação violou autonomia municipal por ter repassado a seus municípios, em valor menor do que o devido e com atraso, receitas tributárias obrigatórias determinadas pela Constituição Federal de 1988. Assertiva: Nessa situação, o presidente da República não pode decretar de ofício intervenção federal no referido estado.",
                "Certo", "Errado",

                "Art. 36º A decretação da intervenção dependerá:\n" +
                        "\n" +
                        "III - de provimento, pelo Supremo Tribunal Federal, de representação do Procurador-Geral da República, na hipótese do art. 34, VII, e no caso de recusa à execução de lei federal. (Redação dada pela Emenda Constitucional nº 45, de 2004)\n" +
                        "\n" +
                        "Art. 34º A União não intervirá nos Estados nem no Distrito Federal, exceto para:\n" +
                        "\n" +
                        "VII - assegurar a observância dos seguintes princípios constitucionais:\n" +
                        "\n" +
                        "c) autonomia municipal;",
                1);
        addQuestion(q13);

        // From here on the items carry a different heading prefix, but they use the same six-value
        // shape and go through the same addQuestion path.
        Mdl_Quiz_Cmt01 q14 = new Mdl_Quiz_Cmt01("Quadrix - CRP (PR) - Jornalista 2019",
        "De acordo com a Constituição Federal de 1988, julgue o item.\n" +
                "\n" +
                "A reserva de vagas em concurso público para pessoas com deficiência é uma exigência federal a ser observada, segundo a autonomia federativa, a juízo de cada estado.",
                "Certo", "Errado",

                "Art. 37º A administração pública direta e indireta de qualquer dos Poderes da União, dos Estados, do Distrito Federal e dos Municípios obedecerá aos princípios de legalidade, impessoalidade, moralidade, publicidade e eficiência e, também, ao seguinte: (Redação dada pela Emenda Constitucional nº 19, de 1998)\n" +
                        "\n" +
                        " VIII - a lei reservará percentual dos cargos e empregos públicos para as pessoas portadoras de deficiência e definirá os critérios de sua admissão;",
                2);
        addQuestion(q14);

        Mdl_Quiz_Cmt01 q15 = new Mdl_Quiz_Cmt01("Quadrix - CRP (PR) - Jornalista 2019",
        "De acordo com a Constituição Federal de 1988, julgue o item.\n" +
                "\n" +
                "A extinção do cargo impõe a exoneração do servidor que o ocupava.",
                "Certo", "Errado",

                "Art. 41º São estáveis após três anos de efetivo exercício os servidores nomeados para cargo de provimento efetivo em virtude de concurso público. (Redação dada pela Emenda Constitucional nº 19, de 1998)\n" +
                        "\n" +
                        "§ 3º Extinto o cargo ou declarada a sua desnecessidade, o servidor estável ficará em disponibilidade, com remuneração proporcional ao tempo de serviço, até seu adequado aproveitamento em outro cargo. (Redação dada pela Emenda Constitucional nº 19, de 1998)",
                2);
        addQuestion(q15);

        Mdl_Quiz_Cmt01 q16 = new Mdl_Quiz_Cmt01("Quadrix - CRP (PR) - Jornalista 2019",
        "De acordo com a Constituição Federal de 1988, julgue o item.\n" +
                "\n" +
                "A estabilidade do servidor público exige avaliação especial de desempenho por comissão própria.",
                "Certo", "Errado",

                "Art. 41º São estáveis após três anos de efetivo exercício os servidores nomeados para cargo de provimento efetivo em virtude de concurso público. (Redação dada pela Emenda Constitucional nº 19, de 1998)\n" +
                        "\n" +
                        "    § 4º Como condição para a aquisição da estabilidade, é obrigatória a avaliação especial de desempenho por comissão instituída para essa finalidade. (Incluído pela Emenda Constitucional nº 19, de 1998)",
                1);
        addQuestion(q16);

        Mdl_Quiz_Cmt01 q17 = new Mdl_Quiz_Cmt01("Quadrix - CRP (PR) - Jornalista 2019",
        "De acordo com a Constituição Federal de 1988, julgue o item.\n" +
                "\n" +
                "A proibição de acumulação de cargos alcança mesmo as funções desempenhadas perante subsidiárias de sociedades de economia mista.",
                "Certo", "Errado",

                "Art. 37º A administração pública direta e indireta de qualquer dos Poderes da União, dos Estados, do Distrito Federal e dos Municípios obedecerá aos princípios de legalidade, impessoalidade, moralidade, publicidade e eficiência e, também, ao seguinte: (Redação dada pela Emenda Constitucional nº 19, de 1998)\n" +
                        "\n" +
                        "XVII - a proibição de acumular estende-se a empregos e funções e abrange autarquias, fundações, empresas públicas, sociedades de economia mista, suas subsidiárias, e sociedades controladas, direta ou indiretamente, pelo poder público; (Redação dada pela Emenda Constitucional nº 19, de 1998)",
                1);
        addQuestion(q17);

        // The longest concatenated excerpt in the list; TEXT columns in SQLite have no declared
        // length limit, so no truncation happens on insert.
        Mdl_Quiz_Cmt01 q18 = new Mdl_Quiz_Cmt01("Quadrix - CRP (PR) - Auxiliar Financeiro 2019",
        "Conforme a Constituição Federal de 1988, julgue o item.\n" +
                "\n" +
                "O princípio da publicidade cede, por exemplo, quando o próprio interesse público a que ele visa resguardar está mais bem protegido pelo sigilo.",
                "Certo", "Errado",

                "Art. 37º A administração pública direta e indireta de qualquer dos Poderes da União, dos Estados, do Distrito Federal e dos Municípios obedecerá aos princípios de legalidade, impessoalidade, moralidade, publicidade e eficiência e, também, ao seguinte: (Redação dada pela Emenda Constitucional nº 19, de 1998)\n" +
                        "\n" +
                        "§ 3º A lei disciplinará as formas de participação do usuário na administração pública direta e indireta, regulando especialmente: (Redação dada pela Emenda Constitucional nº 19, de 1998)\n" +
                        "\n" +
                        "II - o acesso dos usuários a registros administrativos e a informações sobre atos de governo, observado o disposto no art. 5º, X e XXXIII;  (Incluído pela Emenda Constitucional nº 19, de 1998)\n" +
                        "\n" +
                        "Art. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:\n" +
                        "\n" +
                        "X - são invioláveis a intimidade, a vida privada, a honra e a imagem das pessoas, assegurado o direito a indenização pelo dano material ou moral decorrente de sua violação;\n" +
                        "\n" +
                        "XXXIII - todos têm direito a receber dos órgãos públicos informações de seu interesse particular, ou de interesse coletivo ou geral, que serão prestadas no prazo da lei, sob pena de responsabilidade, ressalvadas aquelas cujo sigilo seja imprescindível à segurança da sociedade e do Estado;",
                1);
        addQuestion(q18);

        Mdl_Quiz_Cmt01 q19 = new Mdl_Quiz_Cmt01("Quadrix - CRP (PR) - Jornalista 2019",
        "De acordo com a Constituição Federal de 1988, julgue o item.\n" +
                "\n" +
                "A invalidação, por decisão judicial, de demissão de servidor estável garante sua reintegração ao serviço público, com a recondução de eventual atual ocupante do cargo público, mediante prévia indenização.",
                "Certo", "Errado",

                "Art. 41º São estáveis após três anos de efetivo exercício os servidores nomeados para cargo de provimento efetivo em virtude de concurso público. (Redação dada pela Emenda Constitucional nº 19, de 1998)\n" +
                        "\n" +
                        "§ 2º Invalidada por sentença judicial a demissão do servidor estável, será ele reintegrado, e o eventual ocupante da vaga, se estável, reconduzido ao cargo de origem, sem direito a indenização, aproveitado em outro cargo ou posto em disponibilidade com remuneração proporcional ao tempo de serviço. (Redação dada pela Emenda Constitucional nº 19, de 1998)",
                2);
        // Final insert; after it returns, onCreate finishes and the framework commits the
        // transaction holding all nineteen rows.
        addQuestion(q19);
    }

    /**
     * Copies the six values read from the model's getters into a ContentValues keyed by column
     * name and inserts one row. _id is left out so SQLite generates it. Only fillQuestionsTable
     * calls this, and only while onCreate is running.
     */
    private void addQuestion(Mdl_Quiz_Cmt01 question) {
        // A new ContentValues per call keeps values from a previous item from leaking into the
        // next row.
        ContentValues cv = new ContentValues();

        cv.put("banca", question.getBanca());
        cv.put("question", question.getQuestion());
        cv.put("option1", question.getOption1());
        cv.put("option2", question.getOption2());
        cv.put("cmt", question.getCmt());
        cv.put("answer_nr", question.getAnswerNr());

        // SQLiteDatabase.insert reports a failed row by returning -1 instead of throwing, and that
        // result is not examined here, so a rejected row would leave the seeded table shorter
        // without stopping onCreate.
        db.insert("quiz_questions", null, cv);
    }

    /**
     * Returns every stored row as a new model object in a fresh list. On an empty table the list
     * is empty, not null. _id is not copied into the objects, so callers cannot map a returned
     * item back to its row.
     */
    public List<Mdl_Quiz_Cmt01> getAllQuestions() {
        List<Mdl_Quiz_Cmt01> questionList = new ArrayList<>();
        // On the first call this opens the file and, if it is new or older than version 3, runs
        // onCreate or onUpgrade before returning, so seeding happens as a side effect of the first
        // read. Later calls get the connection the helper already holds.
        db = getReadableDatabase();

        // No ORDER BY is given, so SQL leaves the row order unspecified; any caller that depends
        // on q1..q19 order relies on SQLite's usual rowid scan rather than on this query.
        Cursor c = db.rawQuery("SELECT * FROM quiz_questions", null);

        // moveToFirst returns false for an empty result, which skips the do-while entirely; the
        // do-while shape then processes the first row before advancing, so no row is skipped.
        if (c.moveToFirst()) {
            do {
                // Built with the no-argument constructor and filled through setters, so here each
                // column is matched to a model field explicitly by name rather than by constructor
                // argument order.
                Mdl_Quiz_Cmt01 q = new Mdl_Quiz_Cmt01();
                // getColumnIndex returns -1 for a column name not in the result, and reading index
                // -1 throws, so these literals must stay in step with the CREATE TABLE statement.
                q.setBanca((c.getString(c.getColumnIndex("banca"))));
                q.setQuestion(c.getString(c.getColumnIndex("question")));
                q.setOption1(c.getString(c.getColumnIndex("option1")));
                q.setOption2(c.getString(c.getColumnIndex("option2")));
                q.setCmt(c.getString(c.getColumnIndex("cmt")));
                // Read as int to mirror the INTEGER column; for the seeded rows this is 1 or 2.
                q.setAnswerNr(c.getInt(c.getColumnIndex("answer_nr")));
                questionList.add(q);
            } while (c.moveToNext());
        }

        // Closing the cursor releases its row buffer; the database connection stays open in the
        // helper and in the db field for later calls.
        c.close();
        return questionList;
    }

}
