/*
 * Builds and serves a local SQLite table of multiple-choice questions on Brazilian constitutional
 * law, each holding a source label, a question text, five answer options, the number of the
 * correct option and a commentary text. The constructor only records the file name and version.
 * The first getReadableDatabase call in getAllQuestions opens the file, and the framework then
 * runs onCreate on a new file or onUpgrade when the stored version is lower; both paths create the
 * table and fill it with 23 fixed questions through fillQuestionsTable and addQuestion. The db
 * field is shared state between these methods: onCreate sets it before any insert, and
 * getAllQuestions replaces it with the readable handle before querying. Reading turns each row
 * back into a model object, in the order the cursor returns the rows.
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
 * Extends SQLiteOpenHelper, so onCreate and onUpgrade are never called from this class's own
 * public path but by the framework while a database handle is being obtained.
 */
public class cf88_qts_cmt__t04_c01  extends SQLiteOpenHelper  {

    /**
     * Passed to the helper as the file name, so it names the database file in the app's database
     * directory. A different value here makes the app open a new, empty file, which is then
     * created and filled again while the old file stays untouched.
     */
    private static final String DATABASE_NAME = "cf88_qts_cmt__t04_c01";
    /**
     * The leading zero makes this an octal literal; 02 equals 2, and a value written as 08 or 09
     * would not compile. Raising it above the version stored in an existing file makes the next
     * open call onUpgrade, which rebuilds and refills the table. Lowering it makes the framework
     * call onDowngrade, which is not overridden here, and the default implementation throws.
     */
    private static final int DATABASE_VERSION = 02;
    /**
     * Handle that addQuestion inserts through. It holds the database passed to onCreate while the
     * table is being filled, and the readable handle once getAllQuestions has run; before either
     * it is null, so addQuestion depends on onCreate having run first.
     */
    private SQLiteDatabase db;

    /**
     * A null cursor factory means queries return the default cursor type. The constructor does not
     * create or open the file; that work is deferred to the first getReadableDatabase or
     * getWritableDatabase call.
     */
    public cf88_qts_cmt__t04_c01 (Context context){
        super(context, DATABASE_NAME,null, DATABASE_VERSION);
    }

    /**
     * The framework calls this inside a transaction it has opened and only records the version
     * after it returns. If anything here throws, the CREATE and all inserted rows are rolled back,
     * and the next open runs onCreate again.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Must come before fillQuestionsTable, because addQuestion writes through this field
        // rather than through a parameter; without this assignment the first insert on a fresh
        // install would use a null field.
        this.db = db;

        // The column names are literal strings that must match the ContentValues keys in
        // addQuestion and the names looked up in getAllQuestions. _id is assigned by SQLite
        // because addQuestion never supplies it, so on a freshly created table the rows get ids 1
        // to 23 in insertion order. answer_nr holds the number of the correct option, from 1 for
        // option1 to 5 for option5, as the data below uses it.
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
              "cmt"+" TEXT"+
                " )";
        // This is a plain CREATE TABLE without IF NOT EXISTS. Running it on a file that still had
        // the table would throw, which is why onUpgrade drops the table before calling onCreate.
        db.execSQL(SQL_CREATE_QUESTIONS_TABLE);
        // The inserts run inside the same framework transaction as the CREATE, so the table and
        // all its rows become visible together.
        fillQuestionsTable();

    }

    /**
     * Runs when the file's stored version is lower than DATABASE_VERSION. No rows are migrated:
     * the table is dropped and rebuilt, so afterwards it holds exactly the questions that
     * fillQuestionsTable inserts in the current code.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // IF EXISTS lets the upgrade go through even when the older file has no such table.
        database.execSQL("DROP TABLE IF EXISTS " + "quiz_questions");
        // Reuses onCreate with the upgrade's handle. That also points the db field at this handle
        // before addQuestion is called, which the inserts rely on.
        onCreate(database);
    }

    /**
     * Inserts the fixed questions one at a time, from q1 to q23, and that order decides their _id
     * values. Each constructor call passes nine values in the same order as the table's columns
     * after _id: source label, question text, five option strings, the number of the correct
     * option, and a commentary quoting the constitutional provisions behind the answer. A new
     * question needs one more object and one more addQuestion call here. Existing installs only
     * receive it after DATABASE_VERSION is raised, because this method runs only on create or
     * upgrade.
     */
    private void fillQuestionsTable(){
        // With answer 3 the correct entry is option3, the text that begins "c)". The commentary
        // quotes Art. 60 §2 and §3, on the two-round vote by three fifths in each House and
        // promulgation by the Mesas.
        Mdl_01_qts_cmt q1 = new Mdl_01_qts_cmt("VUNESP - PGE (SP) - Procurador do Estado 2018","Assinale a alternativa correta que justifica a classificação da atual Constituição Federal brasileira como rígida.",
                "a) A matéria constante de proposta de emenda rejeitada ou havida por prejudicada não pode ser objeto de nova proposta na mesma legislatura.",
                "b) A Constituição Federal poderá ser emendada mediante proposta exclusiva do Presidente da República; de um terço, no mínimo, dos membros do Congresso Nacional, ou das Assembleias Legislativas das unidades de Federação, manifestando-se, cada uma delas, pela maioria absoluta de seus membros.",
                "c) A proposta de emenda à Constituição deverá ser discutida e votada em cada Casa do Congresso Nacional, em dois turnos, considerando-se aprovada se obtiver, em ambos, três quintos dos votos dos respectivos membros. Será então promulgada pelas Mesas da Câmara dos Deputados e do Senado Federal, com o respectivo número, não estando sujeita à sanção ou ao veto do Presidente da República.",
                "d) Os tratados e convenções internacionais que forem aprovados, via decreto legislativo especial, com o respectivo número, em cada Casa do Congresso Nacional, em dois turnos, por três quintos dos votos dos respectivos membros, serão equivalentes às emendas constitucionais, após a devida sanção ou veto do Presidente da República.",
                "e) A garantia de que somente as normas materialmente constitucionais possam ser submetidas ao processo de reforma via emenda constitucional.",
                3,
                "Subseção II - Da Emenda à Constituição\n" +
                        "\n" +
                        "Art. 60º A Constituição poderá ser emendada mediante proposta:\n" +
                        "\n" +
                        "§ 2º A proposta será discutida e votada em cada Casa do Congresso Nacional, em dois turnos, considerando-se aprovada se obtiver, em ambos, três quintos dos votos dos respectivos membros.\n" +
                        "\n" +
                        "§ 3º A emenda à Constituição será promulgada pelas Mesas da Câmara dos Deputados e do Senado Federal, com o respectivo número de ordem."
        );
        // The row is inserted right after the object is built, so the sequence of these calls, not
        // the variable names, sets the row order in the table.
        addQuestion(q1);

        // Answer 4 selects option4, "d) direitos individuais.". The commentary cites Art. 60 §4
        // item IV, the entrenched clause on individual rights.
        Mdl_01_qts_cmt q2 = new Mdl_01_qts_cmt("FUNRIO - CGE (RO) - Auditor de Controle Interno","Diante dos sucessivos conflitos existentes entre os órgãos de poder sediados no Distrito Federal, inúmeros projetos normativos surgem com o fito de resolvê-los. Dentre as limitações impostas pela Constituição Federal pertinentes às emendas constitucionais está a vedação de deliberação a proposta de emenda tendente a abolir:",
                "a) penas cruéis.",
                "b) financiamentos partidários.",
                "c) servidões administrativas.",
                "d) direitos individuais.",
                "e) bens públicos.",
                4,
                "Subseção II - Da Emenda à Constituição\n" +
                        "\n" +
                        "Art. 60º A Constituição poderá ser emendada mediante proposta:\n" +
                        "\n" +
                        "§ 4º Não será objeto de deliberação a proposta de emenda tendente a abolir:\n" +
                        "\n" +
                        "IV - os direitos e garantias individuais."
        );
        addQuestion(q2);

        // The fifth option of this question is a row of dashes rather than a statement, yet it is
        // stored like any other option. Here answer_nr is 1, selecting option1 on promulgation by
        // the Mesas, and the commentary quotes Art. 60 §3.
        Mdl_01_qts_cmt q3 = new Mdl_01_qts_cmt("CONSULPLAN - Câmara de Belo Horizonte (MG) - Consultor Legislativo 2018","A Constituição Federal é a norma maior do Estado e exigirá procedimentos mais rigorosos para que possam ser alteradas algumas de suas regras. Neste sentido, poderá a Constituição ser emendada mediante proposta de, no mínimo, 1/3 dos membros da Câmara ou do Senado Federal. A respeito do processo de emenda constitucional, pode-se afirmar que:",
                "a) A emenda à Constituição será promulgada pelas Mesas da Câmara dos Deputados e do Senado Federal.",
                "b) A matéria constante de proposta de emenda rejeitada ou havida por prejudicada poderá ser objeto de nova proposta na mesma sessão legislativa.",
                "c) A forma federativa de Estado poderá ser objeto de emenda Constitucional desde que aprovada por três quintos dos membros de cada casa legislativa.",
                "d) A proposta será discutida e votada em cada Casa do Congresso Nacional, em dois turnos, considerando-se aprovada se obtiver, em ambos, dois quintos dos votos dos respectivos membros.",
                "e) ----------",
                1,
                "Subseção II - Da Emenda à Constituição\n" +
                        "\n" +
                        "Art. 60º A Constituição poderá ser emendada mediante proposta:\n" +
                        "\n" +
                        "§ 3º A emenda à Constituição será promulgada pelas Mesas da Câmara dos Deputados e do Senado Federal, com o respectivo número de ordem."
        );
        addQuestion(q3);

        Mdl_01_qts_cmt q4 = new Mdl_01_qts_cmt("VUNESP - Câmara de Dois Córregos (SP) - Diretor Contábil Legislativo 2018","No que diz respeito aos Deputados e Senadores, a Constituição Federal estabelece que é uma hipótese de perda de mandato se o Parlamentar assumir o cargo",
                "a) de Secretário de Estado ou do Distrito Federal.",
                "b) de Prefeitura de Capital.",
                "c) de Ministro de Estado.",
                "d) de Governador de Território.",
                "e) remunerado demissível ad nutum em empresa pública.",
                5,
                "Art. 54º Os Deputados e Senadores não poderão:\n" +
                        "\n" +
                        "I - desde a expedição do diploma:\n" +
                        "\n" +
                        "a) firmar ou manter contrato com pessoa jurídica de direito público, autarquia, empresa pública, sociedade de economia mista ou empresa concessionária de serviço público, salvo quando o contrato obedecer a cláusulas uniformes;\n" +
                        "\n" +
                        "b) aceitar ou exercer cargo, função ou emprego remunerado, inclusive os de que sejam demissíveis 'ad nutum', nas entidades constantes da alínea anterior;"
        );addQuestion(q4);

        // The question text contains embedded "\n\n" sequences, which the TEXT column stores
        // unchanged so the reader gets the line breaks back. Answer 4 selects the option on trial
        // before the Supremo Tribunal Federal, backed by Art. 53 §1 in the commentary.
        Mdl_01_qts_cmt q5= new Mdl_01_qts_cmt("FUNRIO - AL (RR) - Assessor Técnico Legislativo","O Brasil é um dos países mais desiguais do mundo em diversos aspectos, contudo nossa Constituição prega a igualdade formal no Art. 5º.\n" +
                "\n" +
                "Sendo assim, a seguinte situação é um mecanismo legal de privilégio:",
                "a) todos são iguais perante a lei, sem distinção de qualquer natureza.",
                "b) a lei punirá qualquer discriminação atentatória dos direitos e liberdades fundamentais.",
                "c) proibição de diferença de salários, de exercício de funções e de critério de admissão por motivo de sexo, idade, cor ou estado civil.",
                "d) os Deputados e Senadores, desde a expedição do diploma, serão submetidos a julgamento perante o Supremo Tribunal Federal.",
                "e) ----------",
                4,
                "Art. 53º Os Deputados e Senadores são invioláveis, civil e penalmente, por quaisquer de suas opiniões, palavras e votos. (Redação dada pela Emenda Constitucional nº 35, de 2001)\n" +
                        "§ 1º Os Deputados e Senadores, desde a expedição do diploma, serão submetidos a julgamento perante o Supremo Tribunal Federal. (Redação dada pela Emenda Constitucional nº 35, de 2001)"
        );addQuestion(q5);

        Mdl_01_qts_cmt q6= new Mdl_01_qts_cmt("FGV - Câmara de Salvador (BA) - Analista Legislativo Municipal 2018","Um jornal de grande circulação divulgou que João, Presidente da República, teria praticado uma série de condutas ilícitas, todas tecnicamente consideradas crimes de responsabilidade.\n" +
                "\n" +
                "À luz da sistemática constitucional, é correto afirmar que João, em casos como esse, deve ser processado e julgado:",
                "a) pelo Supremo Tribunal Federal, após autorização do Senado Federal;",
                "b) pelo Senado Federal, após autorização da Câmara dos Deputados;",
                "c) pela Câmara dos Deputados, após autorização do Senado Federal;",
                "d) pelo Supremo Tribunal Federal, após autorização da Câmara dos Deputados;",
                "e) pelo Senado Federal, após autorização do Supremo Tribunal Federal.",
                2,
                "Art. 51º Compete privativamente à Câmara dos Deputados:\n" +
                        "\n" +
                        "I - autorizar, por dois terços de seus membros, a instauração de processo contra o Presidente e o Vice-Presidente da República e os Ministros de Estado;\n" +
                        "\n" +
                "Art. 52º Compete privativamente ao Senado Federal:\n" +
                "\n" +
                "I - processar e julgar o Presidente e o Vice-Presidente da República nos crimes de responsabilidade, bem como os Ministros de Estado e os Comandantes da Marinha, do Exército e da Aeronáutica nos crimes da mesma natureza conexos com aqueles; (Redação dada pela Emenda Constitucional nº 23, de 02/09/99)"
        );addQuestion(q6);

        // Answer 5 selects option5, which accepts the defence because the accusation belongs first
        // to the Câmara dos Deputados. The commentary quotes Art. 51 I.
        Mdl_01_qts_cmt q7= new Mdl_01_qts_cmt("FGV - TJ (AL) - Técnico Judiciário 2018","O Presidente da República foi acusado da prática de crime de responsabilidade perante o Senado Federal. Em resposta, afirmou que a acusação não poderia ser endereçada à referida Casa Legislativa.\n" +
                "\n" +
                "À luz da sistemática constitucional, a defesa apresentada pelo Presidente da República deve ser:",
                "a) acolhida, pois a acusação deveria ter sido endereçada ao Supremo Tribunal Federal;",
                "b) rejeitada, pois o Senado Federal deve receber a acusação para que o processo se inicie no Supremo Tribunal Federal;",
                "c) acolhida, pois a acusação deveria ter sido endereçada ao Superior Tribunal de Justiça;",
                "d) rejeitada, pois o Senado Federal deve receber a acusação para que o processo se inicie na Câmara dos Deputados;",
                "e) acolhida, pois a acusação deveria ter sido endereçada à Câmara dos Deputados.",
                5,
                "Art. 51º Compete privativamente à Câmara dos Deputados:\n" +
                        "\n" +
                        "I - autorizar, por dois terços de seus membros, a instauração de processo contra o Presidente e o Vice-Presidente da República e os Ministros de Estado;"
        );addQuestion(q7);

        // This question's fifth option is again a row of dashes. Answer 2 selects "b) dispor sobre
        // a concessão de anistia.", and the commentary quotes Art. 48 VIII.
        Mdl_01_qts_cmt q8= new Mdl_01_qts_cmt("CONSULPLAN - Câmara de Belo Horizonte (MG) - Procurador 2018","Ao Congresso Nacional a Constituição Federal atribui competências específicas para dispor ou atuar em determinadas matérias. Em alguns casos, no entanto, haverá a necessidade de sanção pelo Presidente da República. É competência do Congresso Nacional, com a sanção do Presidente da República",
                "a) autorizar o estado de sítio.",
                "b) dispor sobre a concessão de anistia.",
                "c) aprovar o estado de defesa e a intervenção federal.",
                "d) escolher dois terços dos membros do Tribunal de Contas da União.",
                "e) ----------",
                2,
                "Art. 48º Cabe ao Congresso Nacional, com a sanção do Presidente da República, não exigida esta para o especificado nos arts. 49, 51 e 52, dispor sobre todas as matérias de competência da União, especialmente sobre:\n" +
                "\n" +
                "VIII - concessão de anistia;"
        );addQuestion(q8);

        // The three statements to be marked are part of the question text, separated by blank
        // lines, so the option strings carry only letter sequences. Answer 2 selects "b) C – C –
        // I.", which matches Art. 44 and Art. 46 §1 being true and the minimum of eight deputies
        // in Art. 45 §1.
        Mdl_01_qts_cmt q9= new Mdl_01_qts_cmt("FUNDATEC - Prefeitura de Tramandaí (RS) - Auxiliar de Veterinário 2021","Com base na Constituição Federal, analise as seguintes assertivas, relativas à organização dos poderes, assinalando C, se corretas, ou I, se incorretas.\n" +
                "\n" +
                "( ) O Poder Legislativo é exercido pelo Congresso Nacional, que se compõe da Câmara dos Deputados e do Senado Federal.\n" +
                "\n" +
                "( ) Cada Estado e o Distrito Federal elegerão três Senadores, com mandato de oito anos.\n" +
                "\n" +
                "( ) Cada Estado e o Distrito Federal elegerão, no mínimo, dez Deputados Federais.\n" +
                "\n" +
                "A ordem correta de preenchimento dos parênteses, de cima para baixo, é:",
                "a) I – I – C.",
                "b) C – C – I.",
                "c) C – I – C.",
                "d) I – C – I.",
                "e) ----------",
                2,
                "Art. 44º O Poder Legislativo é exercido pelo Congresso Nacional, que se compõe da Câmara dos Deputados e do Senado Federal.\n" +
                        "\n" +
                        "Art. 45º A Câmara dos Deputados compõe-se de representantes do povo, eleitos, pelo sistema proporcional, em cada Estado, em cada Território e no Distrito Federal.\n" +
                        "\n" +
                        "§ 1º O número total de Deputados, bem como a representação por Estado e pelo Distrito Federal, será estabelecido por lei complementar, proporcionalmente à população, procedendo-se aos ajustes necessários, no ano anterior às eleições, para que nenhuma daquelas unidades da Federação tenha menos de oito ou mais de setenta Deputados.\n" +
                        "\n" +
                        "Art. 46º O Senado Federal compõe-se de representantes dos Estados e do Distrito Federal, eleitos segundo o princípio majoritário.\n" +
                        "\n" +
                        "§ 1º Cada Estado e o Distrito Federal elegerão três Senadores, com mandato de oito anos."
        );addQuestion(q9);

        // Answer 3 selects "c) 3 (três) senadores.". The commentary quotes Art. 46 and its §1.
        Mdl_01_qts_cmt q10= new Mdl_01_qts_cmt("IESES - TJ (CE) - Titular de Serviços de Notas e de Registros 2018","O Senado Federal compõe-se de representantes dos Estados e do Distrito Federal, eleitos segundo o princípio majoritário. Segundo a CF/88 cada Estado e o Distrito Federal elegerão:",
                "a) 2 (dois) senadores.",
                "b) 4 (quatro) senadores.",
                "c) 3 (três) senadores.",
                "d) 5 (cinco) senadores.",
                "e) ----------",
                3,
                "Art. 46º O Senado Federal compõe-se de representantes dos Estados e do Distrito Federal, eleitos segundo o princípio majoritário.\n" +
                        "\n" +
                        "§ 1º Cada Estado e o Distrito Federal elegerão três Senadores, com mandato de oito anos."
        );addQuestion(q10);

        // Answer 4 selects "d) I, II e III.". The commentary lists all four items of Art. 60 §4,
        // so it covers the three statements in the question plus one more.
        Mdl_01_qts_cmt q11= new Mdl_01_qts_cmt("FUNDATEC - Prefeitura de Tramandaí (RS) - Procurador Jurídico 2021","Segundo as disposições do Art. 60 da Constituição Federal, não será objeto de deliberação a proposta de emenda à referida Constituição com o propósito de abolir:\n" +
                "\n" +
                "I. A forma federativa de Estado.\n" +
                "\n" +
                "II. O voto direto, secreto, universal e periódico.\n" +
                "\n" +
                "III. A separação dos Poderes: Executivo, Legislativo e Judiciário.\n" +
                "\n" +
                "Quais estão corretas?",
                "a) Apenas I e II.",
                "b) Apenas I e III.",
                "c) Apenas II e III.",
                "d) I, II e III.",
                "e) ----------",
                4,
                "Art. 60º A Constituição poderá ser emendada mediante proposta:\n" +
                        "\n" +
                        "§ 4º Não será objeto de deliberação a proposta de emenda tendente a abolir:\n" +
                        "\n" +
                        "I - a forma federativa de Estado;\n" +
                        "\n" +
                        "II - o voto direto, secreto, universal e periódico;\n" +
                        "\n" +
                        "III - a separação dos Poderes;\n" +
                        "\n" +
                        "IV - os direitos e garantias individuais."
        );addQuestion(q11);

        // These option strings end without a period, unlike most others; the text is stored as
        // given. Answer 4 selects "d) assinar prazo", and the commentary quotes Art. 71 IX.
        Mdl_01_qts_cmt q12= new Mdl_01_qts_cmt("CESGRANRIO - LIQUIGÁS - Profissional Júnior 2018","O Tribunal de Contas da União, nos termos da Constituição Federal, quando verificada ilegalidade para que o órgão ou entidade adote as providências necessárias ao exato cumprimento da lei, deve",
                "a) instaurar sindicância",
                "b) proceder à averiguação",
                "c) conduzir coercitivamente",
                "d) assinar prazo",
                "e) sancionar pecuniariamente",
                4,
                "Art. 71º O controle externo, a cargo do Congresso Nacional, será exercido com o auxílio do Tribunal de Contas da União, ao qual compete:\n" +
                        "\n" +
                        "IX - assinar prazo para que o órgão ou entidade adote as providências necessárias ao exato cumprimento da lei, se verificada ilegalidade;"
        );addQuestion(q12);

        // Answer 1 selects "a) registro.". The commentary quotes Art. 71 III on reviewing
        // admissions for registration.
        Mdl_01_qts_cmt q13= new Mdl_01_qts_cmt("FUNRIO - CGE (RO) - Auditor de Controle Interno","Dentre as competências do Tribunal de Contas da União previstas na Constituição Federal encontra-se a apreciação da legalidade dos atos de admissão de pessoal, a qualquer título, na administração direta e indireta, incluídas as fundações instituídas e mantidas pelo Poder Público, para fins de:",
                "a) registro.",
                "b) validação.",
                "c) percepção.",
                "d) certificação.",
                "e) relativização.",
                1,
                "Art. 71º O controle externo, a cargo do Congresso Nacional, será exercido com o auxílio do Tribunal de Contas da União, ao qual compete:\n" +
                        "\n" +
                        "III - apreciar, para fins de registro, a legalidade dos atos de admissão de pessoal, a qualquer título, na administração direta e indireta, incluídas as fundações instituídas e mantidas pelo Poder Público, excetuadas as nomeações para cargo de provimento em comissão, bem como a das concessões de aposentadorias, reformas e pensões, ressalvadas as melhorias posteriores que não alterem o fundamento legal do ato concessório;"
        );addQuestion(q13);

        // The question asks for the exception. Answer 4 selects option4, which says the act is
        // suspended without informing the two Houses, while the commentary quotes Art. 71 X
        // requiring that communication.
        Mdl_01_qts_cmt q14= new Mdl_01_qts_cmt("FUNRIO - CGE (RO) - Assistente de Controle Interno","As competências do Tribunal de Contas, em auxílio ao Poder Legislativo, para o exercício do Controle Externo, de acordo com a Constituição Federal, são as a seguir indicadas, EXCETO:",
                "a) apreciar as contas prestadas anualmente pelo Presidente da República, mediante parecer prévio que deverá ser elaborado em sessenta dias a contar de seu recebimento.",
                "b) julgar as contas dos administradores e demais responsáveis por dinheiros, bens e valores públicos da administração direta e indireta, incluídas as fundações e sociedades instituídas e mantidas pelo Poder Público federal, e as contas daqueles que derem causa a perda, extravio ou outra irregularidade de que resulte prejuízo ao erário público.",
                "c) apreciar, para fins de registro, a legalidade dos atos de admissão de pessoal, a qualquer título, na administração direta e indireta, incluídas as fundações instituídas e mantidas pelo Poder Público, excetuadas as nomeações para cargo de provimento em comissão, bem como a das concessões de aposentadorias, reformas e pensões, ressalvadas as melhorias posteriores que não alterem o fundamento legal do ato concessório.",
                "d) sustar, se não atendido, a execução do ato impugnado, sem comunicar a decisão à Câmara dos Deputados e ao Senado Federal.",
                "e) prestar as informações solicitadas pelo Congresso Nacional, por qualquer de suas Casas, ou por qualquer das respectivas Comissões, sobre a fiscalização contábil, financeira, orçamentária, operacional e patrimonial e sobre resultados de auditorias e inspeções realizadas.",
                4,
                "Art. 71º O controle externo, a cargo do Congresso Nacional, será exercido com o auxílio do Tribunal de Contas da União, ao qual compete:\n" +
                        "\n" +
                        "X - sustar, se não atendido, a execução do ato impugnado, comunicando a decisão à Câmara dos Deputados e ao Senado Federal;"
        );addQuestion(q14);

        // Answer 3 selects the option on overseeing funds the Union transfers by agreement, quoted
        // in the commentary from Art. 71 VI.
        Mdl_01_qts_cmt q15= new Mdl_01_qts_cmt("FGV - Câmara de Salvador (BA) - Analista Legislativo Municipal 2018","De acordo com a Constituição da República de 1988, compete ao Tribunal de Contas da União:",
                "a) aplicar aos responsáveis, em caso de ilegalidade de despesa ou irregularidade de contas, as sanções previstas em lei pela prática de ato de improbidade administrativa;",
                "b) enviar ao Congresso Nacional o plano plurianual, o projeto de lei de diretrizes orçamentárias e as propostas de orçamento previstos na Constituição da República de 1988;",
                "c) fiscalizar a aplicação de quaisquer recursos repassados pela União mediante convênio, acordo, ajuste ou outros instrumentos congêneres, a Estado, ao Distrito Federal ou a Município;",
                "d) processar e julgar, originariamente, a ação direta de inconstitucionalidade de lei ou ato normativo federal ou estadual e a ação declaratória de constitucionalidade de lei ou ato normativo federal;",
                "e) legislar sobre normas gerais de licitação e contratação, em todas as modalidades, para as administrações públicas diretas, autárquicas e fundacionais da União, Estados, Distrito Federal e Municípios.",
                3,
                "Art. 71º O controle externo, a cargo do Congresso Nacional, será exercido com o auxílio do Tribunal de Contas da União, ao qual compete:\n" +
                        "\n" +
                        "VI - fiscalizar a aplicação de quaisquer recursos repassados pela União mediante convênio, acordo, ajuste ou outros instrumentos congêneres, a Estado, ao Distrito Federal ou a Município;"
        );addQuestion(q15);

        Mdl_01_qts_cmt q16= new Mdl_01_qts_cmt("FUNDATEC - Carris Porto-Alegrense - Auditor 2021","A Constituição Federal de 1988 trata, na seção IV, da fiscalização contábil, financeira e orçamentária, dispondo sobre os mecanismos de controle interno e externo das entidades e órgãos da administração pública. Com base no que estabelece a Constituição Federal, analise as assertivas abaixo:\n" +
                "\n" +
                "I. A fiscalização contábil, financeira, orçamentária, operacional e patrimonial da União e das entidades da administração direta e indireta, quanto à legalidade, legitimidade, economicidade, aplicação das subvenções e renúncia de receitas, será exercida pelo Congresso Nacional, mediante controle externo, e pelo sistema de controle interno de cada Poder.\n" +
                "\n" +
                "II. Compete ao controle interno julgar as contas dos administradores e demais responsáveis por dinheiros, bens e valores públicos da administração direta e indireta.\n" +
                "\n" +
                "III. Compete ao Tribunal de Contas da União fiscalizar a aplicação de quaisquer recursos repassados pela União, mediante convênio, acordo, ajuste ou outros instrumentos congêneres, a Estado, ao Distrito Federal ou a Município.\n" +
                "\n" +
                "Quais estão corretas?",
                "a) Apenas I.",
                "b) Apenas II.",
                "c) Apenas I e II.",
                "d) Apenas I e III.",
                "e) I, II e III.",
                4,
                "Art. 70º A fiscalização contábil, financeira, orçamentária, operacional e patrimonial da União e das entidades da administração direta e indireta, quanto à legalidade, legitimidade, economicidade, aplicação das subvenções e renúncia de receitas, será exercida pelo Congresso Nacional, mediante controle externo, e pelo sistema de controle interno de cada Poder.\n" +
                        "\n" +
                        "Art. 71º O controle externo, a cargo do Congresso Nacional, será exercido com o auxílio do Tribunal de Contas da União, ao qual compete:\n" +
                        "\n" +
                        "II - julgar as contas dos administradores e demais responsáveis por dinheiros, bens e valores públicos da administração direta e indireta, incluídas as fundações e sociedades instituídas e mantidas pelo Poder Público federal, e as contas daqueles que derem causa a perda, extravio ou outra irregularidade de que resulte prejuízo ao erário público;\n" +
                        "\n" +
                        "VI - fiscalizar a aplicação de quaisquer recursos repassados pela União mediante convênio, acordo, ajuste ou outros instrumentos congêneres, a Estado, ao Distrito Federal ou a Município;"
        );addQuestion(q16);

        // Answer 1 selects option1 on the single extension of a provisional measure. The
        // commentary quotes Art. 62 and its §7.
        Mdl_01_qts_cmt q17= new Mdl_01_qts_cmt("FCC - TRT (PE) - Analista Judiciário 2018","À luz do que disciplina a Constituição Federal quanto ao processo legislativo,",
                "a) prorrogar-se-á uma única vez por igual período a vigência de medida provisória que, no prazo de sessenta dias, contado de sua publicação, não tiver a sua votação encerrada nas duas Casas do Congresso Nacional.",
                "b) o Presidente da República, em caso de urgência e relevância, pode editar medida provisória relativa a direito eleitoral.",
                "c) caberá à comissão mista de Deputados e Senadores examinar as medidas provisórias e sobre elas emitir parecer, antes de serem apreciadas, em sessão conjunta do Congresso Nacional.",
                "d) aprovado projeto de lei de conversão alterando o texto original da medida provisória, esta deixará de viger imediatamente.",
                "e) é vedada a reedição, na mesma sessão legislativa, de medida provisória que tenha sido rejeitada, sendo possível, contudo, sua reedição, no caso da perda de sua eficácia por decurso de prazo.",
                1,
                "Art. 62º Em caso de relevância e urgência, o Presidente da República poderá adotar medidas provisórias, com força de lei, devendo submetê-las de imediato ao Congresso Nacional. (Redação dada pela Emenda Constitucional nº 32, de 2001)\n" +
                        "\n" +
                        "§ 7º Prorrogar-se-á uma única vez por igual período a vigência de medida provisória que, no prazo de sessenta dias, contado de sua publicação, não tiver a sua votação encerrada nas duas Casas do Congresso Nacional. (Incluído pela Emenda Constitucional nº 32, de 2001)"
        );addQuestion(q17);

        // Answer 1 selects option1, which says the act may be a provisional measure. The
        // commentary quotes only the head of Art. 62.
        Mdl_01_qts_cmt q18= new Mdl_01_qts_cmt("FGV - Câmara de Salvador (BA) - Analista Legislativo Municipal 2018","O Presidente da República editou determinado ato normativo alterando a Lei X, que estava em vigor há vários anos, o que gerou forte reação do Poder Legislativo, o qual entendia que a Constituição da República de 1988 não amparava esse tipo de iniciativa. Afinal, somente o Poder Legislativo, sob essa ótica, poderia editar ou alterar a lei. Em razão desse impasse, a validade do ato normativo foi questionada perante o Supremo Tribunal Federal.\n" +
                "\n" +
                "À luz da sistemática constitucional e dos atos normativos passíveis de serem editados pelo Chefe do Poder Executivo federal, o referido ato normativo:",
                "a) observados os demais requisitos exigidos, pode ser uma medida provisória, o que indica que o Poder Legislativo está errado;",
                "b) qualquer que seja a sua natureza jurídica, jamais poderia alterar a lei, produzida exclusivamente pelo Poder Legislativo, indicativo de que este último está certo;",
                "c) só poderia ser editado pelo Presidente da República, se houvesse delegação legislativa, o que não ocorreu, logo, o Poder Legislativo está certo;",
                "d) poderia ser um regulamento executório da lei, que deve necessariamente ajustá-la às conveniências da rotina administrativa, logo, o Poder Legislativo está errado;",
                "e) somente poderia ser um decreto autônomo, cuja edição é autorizada pela própria ordem constitucional, indicativo de que o Poder Legislativo está errado.",
                1,
                "Art. 62º Em caso de relevância e urgência, o Presidente da República poderá adotar medidas provisórias, com força de lei, devendo submetê-las de imediato ao Congresso Nacional. (Redação dada pela Emenda Constitucional nº 32, de 2001)"
        );addQuestion(q18);

        // Answer 1 selects the option saying the Constitution cannot be amended during federal
        // intervention, defence or siege, quoted in the commentary from Art. 60 §1.
        Mdl_01_qts_cmt q19= new Mdl_01_qts_cmt("IBADE - SEPLAG (SE) - Guarda de Segurança do Sistema Prisional 2018","Em relação ao Poder Legislativo, é correto afirmar que:",
                "a) a Constituição não poderá ser emendada na vigência de intervenção federal, de estado de defesa ou de estado de sítio.",
                "b) perderá o mandato o Deputado ou Senador que vier a responder a processo criminal em andamento, independente do trânsito em julgado de sentença condenatória.",
                "c) os Deputados Federais e Senadores, desde a expedição do diploma, serão submetidos a julgamento perante o Superior Tribunal de Justiça.",
                "d) o Poder Legislativo é exercido pelo Congresso Nacional, que se compõe apenas da Câmara dos Deputados.",
                "e) a criação e edição de leis internacionais compete ao Congresso Nacional.",
                1,
                "Subseção II - Da Emenda à Constituição\n" +
                        "\n" +
                        "Art. 60º A Constituição poderá ser emendada mediante proposta:\n" +
                        "\n" +
                        "§ 1º A Constituição não poderá ser emendada na vigência de intervenção federal, de estado de defesa ou de estado de sítio."
        );addQuestion(q19);

        // Answer 3 selects option3, which carries joint liability, matching the words
        // "responsabilidade solidária" in the commentary's quotation of Art. 74 §1.
        Mdl_01_qts_cmt q20= new Mdl_01_qts_cmt("CESPE - TCM (BA) - Auditor Estadual de Controle Externo 2018","Conforme disposição expressa da Constituição Federal de 1988 (CF), os responsáveis pelo controle interno, ao tomarem conhecimento de ilegalidades, devem comunicar ao",
                "a) Conselho Nacional de Justiça, sob pena de responsabilização administrativa pela omissão funcional.",
                "b) Conselho Nacional de Justiça, sob pena de responsabilidade subsidiária pelas ilegalidades.",
                "c) Tribunal de Contas da União, sob pena de responsabilidade solidária pelas ilegalidades.",
                "d) Tribunal de Contas da União, sob pena de responsabilidade subsidiária pelas ilegalidades.",
                "e) Tribunal de Contas da União, sob pena de responsabilização administrativa pela omissão funcional, mas sem responsabilização vinculada à do infrator pelas ilegalidades.",
                3,
                "Art. 74º Os Poderes Legislativo, Executivo e Judiciário manterão, de forma integrada, sistema de controle interno com a finalidade de:\n" +
                        "\n" +
                        "§ 1º Os responsáveis pelo controle interno, ao tomarem conhecimento de qualquer irregularidade ou ilegalidade, dela darão ciência ao Tribunal de Contas da União, sob pena de responsabilidade solidária."
        );addQuestion(q20);

        // The fifth option is a row of dashes. Answer 2 selects the option on proportional party
        // representation, which the commentary quotes from Art. 58 §1.
        Mdl_01_qts_cmt q21= new Mdl_01_qts_cmt("FGV - OAB - Advogado 2021","Deputados Federais da oposição articularam-se na Câmara dos Deputados e obtiveram apoio de 1/3 (um terço) dos respectivos membros para instaurarem Comissão Parlamentar de Inquérito (CPI), visando a apurar supostos ilícitos praticados pelo Presidente da República. Para evitar que integrantes da base governista se imiscuíssem e atrapalhassem as investigações, foi deliberado que somente integrantes dos partidos oposicionistas comporiam a Comissão.\n" +
                "\n" +
                "Diante do caso hipotético narrado, com base na ordem constitucional vigente, assinale a afirmativa correta.",
                "a) O procedimento está viciado porque não foi atingido o quórum mínimo de maioria simples, exigido pela Constituição de 1988, para a instauração da Comissão Parlamentar de Inquérito.",
                "b) O procedimento encontra-se viciado porque não assegurou a representação proporcional dos partidos ou blocos parlamentares que participam da Casa Legislativa.",
                "c) O procedimento encontra-se viciado em razão da inobservância do quórum mínimo exigido, de maioria absoluta.",
                "d) O procedimento narrado não apresenta quaisquer vícios de ordem material e formal, estando de acordo com os preceitos da Constituição de 1988.",
                "e) ----------",
                2,
                "Art. 58º O Congresso Nacional e suas Casas terão comissões permanentes e temporárias, constituídas na forma e com as atribuições previstas no respectivo regimento ou no ato de que resultar sua criação.\n" +
                        "\n" +
                        "§ 1º Na constituição das Mesas e de cada Comissão, é assegurada, tanto quanto possível, a representação proporcional dos partidos ou dos blocos parlamentares que participam da respectiva Casa."
        );addQuestion(q21);

        Mdl_01_qts_cmt q22= new Mdl_01_qts_cmt("FUNOESC - Prefeitura de Maravilha (SC) - Advogado 2021","Considerando as competências dos órgãos que compõem o Poder Judiciário brasileiro, é incorreto afirmar que:",
                "a) Compete ao Supremo Tribunal Federal julgar o Presidente da República em crimes de responsabilidade praticados durante o exercício do seu cargo.",
                "b) Compete ao Superior Tribunal de Justiça, em regra, julgar os Governadores, nos crimes comuns.",
                "c) Os desembargadores, em crimes de responsabilidade, são julgados pelo Superior Tribunal de Justiça.",
                "d) Em regra, os prefeitos são julgados pelo Tribunal de Justiça.",
                "e) ----------",
                1,
                "Art. 52º Compete privativamente ao Senado Federal:\n" +
                        "\n" +
                        "I - processar e julgar o Presidente e o Vice-Presidente da República nos crimes de responsabilidade, bem como os Ministros de Estado e os Comandantes da Marinha, do Exército e da Aeronáutica nos crimes da mesma natureza conexos com aqueles; (Redação dada pela Emenda Constitucional nº 23, de 02/09/99)"
        );addQuestion(q22);

        Mdl_01_qts_cmt q23= new Mdl_01_qts_cmt("FUNOESC - Prefeitura de Maravilha (SC) - Advogado 2021","O processo legislativo previsto na Constituição Federal está de acordo com o que se afirma em:",
                "a) A apresentação de projeto com matéria rejeitada na mesma sessão legislativa possui tratamento diferenciado a depender da norma proposta. Assim, enquanto as matérias de emendas constitucionais e de medidas provisórias rejeitadas não podem ser reapresentadas na mesma sessão legislativa, as matérias rejeitadas de leis podem ser objeto de novo projeto na mesma sessão legislativa, com a aprovação da maioria simples dos membros de qualquer das casas do Congresso Nacional.",
                "b) A lei disporá sobre a iniciativa popular de lei municipal. Já quanto à iniciativa popular para leis federais e estaduais, há procedimento regulamentado na Constituição Federal.",
                "c) Se o Presidente da República considerar o projeto, no todo ou em parte, inconstitucional ou contrário ao interesse público, vetá-lo-á total ou parcialmente, no prazo de quinze dias corridos, contados da data do recebimento, e comunicará, dentro de vinte e quatro horas, ao Presidente do Senado Federal os motivos do veto.",
                "d) É vedada a edição de medidas provisórias sobre matéria relativa a direito penal, processual penal e processual civil.",
                "e) ----------",
                4,
                "Art. 62º Em caso de relevância e urgência, o Presidente da República poderá adotar medidas provisórias, com força de lei, devendo submetê-las de imediato ao Congresso Nacional. (Redação dada pela Emenda Constitucional nº 32, de 2001)\n" +
                        "\n" +
                        "§ 1º É vedada a edição de medidas provisórias sobre matéria: (Incluído pela Emenda Constitucional nº 32, de 2001)\n" +
                        "\n" +
                        "I – relativa a: (Incluído pela Emenda Constitucional nº 32, de 2001)\n" +
                        "\n" +
                        "b) direito penal, processual penal e processual civil; (Incluído pela Emenda Constitucional nº 32, de 2001)"
        );addQuestion(q23);

    }

    /**
     * Copies one model object into a ContentValues keyed by column name and inserts it. It has no
     * database parameter and writes through the db field, so it only works after onCreate,
     * directly or through onUpgrade, has set that field.
     */
    private void addQuestion(Mdl_01_qts_cmt question) {
        // _id is left out, so SQLite picks the next id; putting an existing id here would make the
        // insert fail on the primary key.
        ContentValues cv = new ContentValues();
        cv.put("banca", question.getBanca() );
        cv.put("question", question.getQuestion() );
        cv.put("option1", question.getOption1() );
        cv.put("option2", question.getOption2() );
        cv.put("option3", question.getOption3() );
        cv.put("option4", question.getOption4() );
        cv.put("option5", question.getOption5() );
        // Stored as an integer column; getAllQuestions reads it back with getInt, so the 1 to 5
        // value passes through unchanged.
        cv.put("answer_nr", question.getAnswerNr() );
        // If getCmt returns null, ContentValues stores SQL NULL, and the later getString for that
        // row returns null instead of text.
        cv.put("cmt",question.getCmt());
        // The null second argument only matters when the ContentValues are empty, which never
        // happens here because nine keys are always put. insert reports failure by returning -1
        // rather than throwing, and that result is not checked, so a row that fails is missing
        // from later reads without any error.
        db.insert("quiz_questions", null, cv);
    }

    /**
     * Returns a newly built list with one model object per row, filled through the no-argument
     * constructor and setters; an empty table gives an empty list, not null. On a fresh install
     * this is the call that first opens the file, so the table is created and filled before the
     * SELECT runs.
     */
    public List<Mdl_01_qts_cmt> getAllQuestions() {
        List<Mdl_01_qts_cmt> questionList = new ArrayList<>();
        // getReadableDatabase reuses the helper's open connection when one exists, and the handle
        // it returns replaces the value left in the db field by onCreate.
        db = getReadableDatabase();

        // There is no WHERE or ORDER BY, so every row is read and SQL itself promises no ordering;
        // the list order is whatever order SQLite scans the table in.
        String _SQL_cmd = "SELECT * FROM " +
                "quiz_questions";

        // The selection arguments are null because the query contains no ? parameters.
        Cursor c = db.rawQuery(_SQL_cmd, null);

        // moveToFirst returns false on an empty result, which skips the loop entirely. Otherwise
        // the do-while handles the current row first and stops when moveToNext returns false after
        // the last row, so a table of 23 rows gives exactly 23 iterations.
        if (c.moveToFirst()) {
            do {
                // A new object per row keeps list entries independent of each other.
                Mdl_01_qts_cmt qst = new Mdl_01_qts_cmt();
                    // Each column index is looked up by name on every row, so these names must
                    // match the CREATE statement. _id is returned by the star query but is not
                    // copied into the model.
                    qst.setBanca( c.getString(c.getColumnIndex("banca")) );
                    qst.setQuestion( c.getString(c.getColumnIndex("question")) );
                    qst.setOption1( c.getString(c.getColumnIndex("option1")) );
                    qst.setOption2( c.getString(c.getColumnIndex("option2")) );
                    qst.setOption3( c.getString(c.getColumnIndex("option3")) );
                    qst.setOption4( c.getString(c.getColumnIndex("option4")) );
                    qst.setOption5( c.getString(c.getColumnIndex("option5")) );
                    qst.setAnswerNr( c.getInt(c.getColumnIndex("answer_nr")) );
                    qst.setCmt(c.getString(c.getColumnIndex("cmt")));
                questionList.add(qst);

            } while (c.moveToNext());
        }

        // Closing releases the cursor's memory window. The database itself stays open so the
        // helper can reuse the connection on the next call.
        c.close();
        return questionList;
    }

}
