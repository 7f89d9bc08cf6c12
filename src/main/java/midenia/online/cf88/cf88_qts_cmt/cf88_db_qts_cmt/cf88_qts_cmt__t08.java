/*
 * Builds and seeds a local SQLite store of twelve multiple-choice exam questions and returns them
 * as a list of Mdl_01_qts_cmt objects. Each question has a source label, the question text, five
 * option texts, the number of the correct option and a commentary quoting the constitutional
 * article it relies on. The Android helper creates the database the first time getAllQuestions
 * calls getReadableDatabase, which runs onCreate: it builds the table, then fills it row by row
 * through fillQuestionsTable and addQuestion, all writing through the shared db field that
 * onCreate sets first. A stored schema version lower than 2 triggers onUpgrade, which drops the
 * table and runs onCreate again, so the same twelve seed rows replace whatever was there. Callers
 * need only the constructor and getAllQuestions.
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

public class cf88_qts_cmt__t08 extends SQLiteOpenHelper {
    /**
     * Raising this number makes onUpgrade run on any device whose stored version is lower, which
     * wipes and reseeds the table. Lowering it below a stored version makes opening fail, because
     * onDowngrade is not overridden and SQLiteOpenHelper's default onDowngrade throws.
     */
    private static final int DATABASE_VERSION = 2;

    /**
     * This is the database file name. The single table inside it has a different name,
     * quiz_questions, and that name is written out literally in every SQL statement and insert
     * call below.
     */
    private static final String DATABASE_NAME = "cf88_qts_cmt__t08";

    /**
     * Shared by the seeding path (onCreate, addQuestion) and the reading path (getAllQuestions).
     * It is assigned in two places: from the database handed to onCreate, and from the value
     * getReadableDatabase returns.
     */
    private SQLiteDatabase db;

    /**
     * Nothing is opened here. The file is created, upgraded or opened lazily on the first
     * getReadableDatabase call. The null factory means the default cursor type is used.
     */
    public cf88_qts_cmt__t08(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // This assignment must come before fillQuestionsTable. On a fresh install, onCreate runs
        // inside getAllQuestions' getReadableDatabase call, before that call returns and assigns
        // the field. Without this line, the first addQuestion would insert through a null
        // reference.
        this.db = db;

        // Column names here must match both the ContentValues keys in addQuestion and the
        // getColumnIndex lookups in getAllQuestions. A column renamed in only one place would stop
        // that value from being stored or read. _id is filled automatically and is never read
        // back. answer_nr is the only integer column besides _id.
        final String SQL_CREATE_QUESTIONS_TABLE = "CREATE TABLE quiz_questions ( _id INTEGER PRIMARY KEY AUTOINCREMENT, banca TEXT, question TEXT, option1 TEXT, option2 TEXT, option3 TEXT, option4 TEXT, option5 TEXT, answer_nr INTEGER,cmt TEXT )";

        db.execSQL(SQL_CREATE_QUESTIONS_TABLE);
        // SQLiteOpenHelper runs onCreate inside a transaction. An exception thrown while seeding
        // therefore rolls back the table creation too, and onCreate is attempted again on the next
        // open.
        fillQuestionsTable();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db1, int i, int i2) {
        // Neither the old nor the new version number is consulted. Every upgrade drops the whole
        // table, including any rows that were not among the seeds.
        db1.execSQL("DROP TABLE IF EXISTS quiz_questions");
        // Calling onCreate again reassigns the db field to db1, recreates the table and inserts
        // the same twelve questions, so after an upgrade the table holds exactly the seed set.
        onCreate(db1);
    }

    /**
     * Inserts the fixed questions q1 to q12 in that order, one addQuestion call each. Every row
     * has all five option columns filled. Questions with only four real choices store the
     * placeholder "e) ----------" as option5, and it is saved and read back like any other option
     * text.
     */
    private void fillQuestionsTable() {

        // Constructor arguments in order: source label, question text, option1 to option5, answer
        // number, commentary. The answer number counts from 1 over option1..option5. Here 2
        // selects option2, the "b)" text, which is the same sentence the commentary quotes from
        // §2º.
        Mdl_01_qts_cmt q1 = new Mdl_01_qts_cmt(
                "FCC - TRT (PE) - Analista Judiciário 2018",
                "Relativamente à ordem social, a Constituição Federal estabelece que:",
                "a) as contribuições sociais do empregador, da empresa e da entidade a ela equiparada na forma da lei não poderão ter alíquotas ou bases de cálculo diferenciadas, em razão da atividade econômica, da utilização intensiva de mão de obra, do porte da empresa ou da condição estrutural do mercado de trabalho.",
                "b) a proposta de orçamento da seguridade social será elaborada de forma integrada pelos órgãos responsáveis pela saúde, previdência social e assistência social, tendo em vista as metas e prioridades estabelecidas na lei de diretrizes orçamentárias, assegurada a cada área a gestão de seus recursos.",
                "c) nenhum benefício ou serviço da seguridade social poderá ser criado, majorado ou estendido sem a correspondente fonte de custeio total, exceto os que dizem respeito ao direito à saúde.",
                "d) são isentas de contribuição para a seguridade social as Organizações da Sociedade Civil de Interesse Público, bem como as organizações não governamentais que atendam às exigências estabelecidas em decreto do Presidente da República.",
                "e) as receitas dos Estados, do Distrito Federal e dos Municípios destinadas à seguridade social constarão dos respectivos orçamentos, integrando, ainda, o orçamento da União.",
                2,
                "Art. 195º A seguridade social será financiada por toda a sociedade, de forma direta e indireta, nos termos da lei, mediante recursos provenientes dos orçamentos da União, dos Estados, do Distrito Federal e dos Municípios, e das seguintes contribuições sociais:\n" +
                        "\n" +
                        "§ 2º A proposta de orçamento da seguridade social será elaborada de forma integrada pelos órgãos responsáveis pela saúde, previdência social e assistência social, tendo em vista as metas e prioridades estabelecidas na lei de diretrizes orçamentárias, assegurada a cada área a gestão de seus recursos.");
        // Each addQuestion call inserts its row immediately, inside the onCreate transaction.
        addQuestion(q1);

        // Only four real choices, so option5 is the placeholder. Answer 3 selects option3, the
        // "c)" text, whose three objectives match items I, III and IV quoted in the commentary.
        Mdl_01_qts_cmt q2 = new Mdl_01_qts_cmt(
                "IESES - TJ (AM) - Titular de Serviços de Notas e de Registros 2018",
                "Conforme o disposto na Constituição Federal no Título VIII “Da Ordem Social”, é correto afirmar:",
                "a) São reconhecidos aos índios sua organização social, costumes, línguas, crenças e tradições, e os direitos originários sobre as terras que tradicionalmente ocupam, competindo aos Estados demarcá-las, proteger e fazer respeitar todos os seus bens, ouvidas as populações dos Municípios envolvidos, nos termos e limites fixados em lei específica da União.",
                "b) A família, base da sociedade, tem especial proteção do Estado, sendo que os direitos e deveres referentes à sociedade conjugal são exercidos prioritariamente pela mulher.",
                "c) Dentre os objetivos com base nos quais compete ao Poder Público, nos termos da lei, organizar a seguridade social, estão a universalidade da cobertura e do atendimento; seletividade e distributividade na prestação dos benefícios e serviços; irredutibilidade do valor dos benefícios.",
                "d) As usinas que operem com reator nuclear deverão ter sua localização definida em lei estadual complementar específica, sem o que não poderão ser instaladas.",
                "e) ----------",
                3,
                "Art. 194º A seguridade social compreende um conjunto integrado de ações de iniciativa dos Poderes Públicos e da sociedade, destinadas a assegurar os direitos relativos à saúde, à previdência e à assistência social.\n" +
                        "\n" +
                        "Parágrafo único. Compete ao Poder Público, nos termos da lei, organizar a seguridade social, com base nos seguintes objetivos:\n" +
                        "\n" +
                        "I - universalidade da cobertura e do atendimento;\n" +
                        "\n" +
                        "III - seletividade e distributividade na prestação dos benefícios e serviços;\n" +
                        "\n" +
                        "IV - irredutibilidade do valor dos benefícios;");
        addQuestion(q2);

        // An "EXCEPT" question. Answer 2 points to option2, "b) Caatinga", the only listed
        // ecosystem absent from the enumeration in the quoted §4º.
        Mdl_01_qts_cmt q3 = new Mdl_01_qts_cmt(
                "IESES - TJ (AM) - Titular de Serviços de Notas e de Registros 2018",
                "São denominados patrimônio nacional, segundo a Constituição Federal os seguintes ecossistemas, EXCETO:",
                "a) Floresta Amazônica brasileira.",
                "b) Caatinga.",
                "c) Mata Atlântica.",
                "d) Pantanal Mato-Grossense.",
                "e) ----------",
                2,
                "Art. 225º Todos têm direito ao meio ambiente ecologicamente equilibrado, bem de uso comum do povo e essencial à sadia qualidade de vida, impondo-se ao Poder Público e à coletividade o dever de defendê-lo e preservá- lo para as presentes e futuras gerações.\n" +
                        "\n" +
                        "§ 4º A Floresta Amazônica brasileira, a Mata Atlântica, a Serra do Mar, o Pantanal Mato-Grossense e a Zona Costeira são patrimônio nacional, e sua utilização far-se-á, na forma da lei, dentro de condições que assegurem a preservação do meio ambiente, inclusive quanto ao uso dos recursos naturais.");
        addQuestion(q3);

        // Answer 4 selects option4, the "d)" text. It matches the quoted §3º nearly word for word,
        // while option5 here is a real fifth choice, not the placeholder.
        Mdl_01_qts_cmt q4 = new Mdl_01_qts_cmt(
                "VUNESP - PC (BA) - Investigador de Polícia 2018",
                "Ao assegurar a proteção constitucional ao meio ambiente, a Constituição Federal de 1988",
                "a) estabelece que a exploração de recursos minerais independe da recuperação do meio ambiente degradado, já que se trata de atividade necessária.",
                "b) prevê que as terras devolutas ou arrecadadas pelos Estados, por ações discriminatórias, necessárias à proteção dos ecossistemas naturais podem ser disponíveis por ato discricionário da Administração Pública.",
                "c) exige, na forma de Decreto do Poder Executivo, para a instalação de obra ou atividade potencialmente causadora de significativa degradação do meio ambiente, estudo prévio de impacto ambiental, a que se dará publicidade.",
                "d) estabelece que as condutas e atividades consideradas lesivas ao meio ambiente sujeitarão os infratores, pessoas físicas ou jurídicas, a sanções penais e administrativas, independentemente da obrigação de reparar os danos causados.",
                "e) impõe que as usinas que operem com reator nuclear deverão ter sua localização definida em lei estadual, sem o que não poderão ser instaladas.",
                4,
                "Art. 225º Todos têm direito ao meio ambiente ecologicamente equilibrado, bem de uso comum do povo e essencial à sadia qualidade de vida, impondo-se ao Poder Público e à coletividade o dever de defendê-lo e preservá- lo para as presentes e futuras gerações.\n" +
                        "\n" +
                        "§ 3º As condutas e atividades consideradas lesivas ao meio ambiente sujeitarão os infratores, pessoas físicas ou jurídicas, a sanções penais e administrativas, independentemente da obrigação de reparar os danos causados.");
        addQuestion(q4);

        // Answer 2 selects option2, "b)". The commentary keeps an inline note after the quoted
        // paragraph as part of the same stored string.
        Mdl_01_qts_cmt q5 = new Mdl_01_qts_cmt(
                "FCC - DPE (AP) - Defensor Público 2018",
                "A Constituição Federal, ao dispor sobre a Educação, estabelece",
                "a) que a União, os Estados, o Distrito Federal e os Municípios definirão formas de colaboração, de modo a assegurar a universalização do ensino infantil.",
                "b) que a educação básica pública atenderá prioritariamente ao ensino regular.",
                "c) que os Estados atuarão prioritariamente no ensino rural, técnico e na educação especial.",
                "d) que o ensino religioso, de matrícula facultativa, será oferecido em horários suplementares nas escolas públicas de ensino básico.",
                "e) a progressiva universalização do ensino público gratuito, fundamental e médio, para o regime de escolas de tempo integral.",
                2,
                "Art. 211º A União, os Estados, o Distrito Federal e os Municípios organizarão em regime de colaboração seus sistemas de ensino.\n" +
                        "\n" +
                        "§ 5º A educação básica pública atenderá prioritariamente ao ensino regular. (Incluído pela Emenda Constitucional nº 53, de 2006)");
        addQuestion(q5);

        // Answer 1 is the lowest value the 1-based scheme allows and selects option1, the "a)"
        // text quoted by §1º.
        Mdl_01_qts_cmt q6 = new Mdl_01_qts_cmt(
                "FUNRIO - AL (RR) - Assessor Técnico Legislativo",
                "De acordo com a Constituição Federal, o ensino religioso no Brasil é",
                "a) de matrícula facultativa nas escolas públicas de ensino fundamental.",
                "b) de matrícula obrigatória, somente no ensino médio.",
                "c) uma possibilidade inexistente, pois o Estado brasileiro é laico.",
                "d) de matrícula facultativa na escola pública e privada.",
                "e) ----------",
                1,
                "Art. 210º Serão fixados conteúdos mínimos para o ensino fundamental, de maneira a assegurar formação básica comum e respeito aos valores culturais e artísticos, nacionais e regionais.\n" +
                        "\n" +
                        "§ 1º O ensino religioso, de matrícula facultativa, constituirá disciplina dos horários normais das escolas públicas de ensino fundamental.");
        addQuestion(q6);

        // Options b and e differ only in their closing clause. Answer 2 selects option2, the
        // wording the quoted item III uses.
        Mdl_01_qts_cmt q7 = new Mdl_01_qts_cmt(
                "FCC - TRT (PE) - Analista Judiciário 2018",
                "Segundo a Constituição Federal brasileira, o dever do Estado com a educação será efetivado mediante a garantia de",
                "a) atendimento educacional especializado às pessoas com deficiência, preferencialmente em equipamento de ensino especial.",
                "b) atendimento educacional especializado às pessoas com deficiência, preferencialmente na rede regular de ensino.",
                "c) ensino a distância, para pessoas com locomoção limitada.",
                "d) redução da carga horária para esgotamento da grade escolar.",
                "e) atendimento educacional especializado às pessoas com deficiência, preferencialmente em equipamentos mistos, que permitam a integração social.",
                2,
                "Art. 208º O dever do Estado com a educação será efetivado mediante a garantia de:\n" +
                        "\n" +
                        "III - atendimento educacional especializado aos portadores de deficiência, preferencialmente na rede regular de ensino;");
        addQuestion(q7);

        // Answer 3 selects option3, "c)", which reproduces the quoted Art. 205 text. The
        // neighbouring options change only a few words each.
        Mdl_01_qts_cmt q8 = new Mdl_01_qts_cmt(
                "UFMG - Pedagogo 2018",
                "Segundo o Artigo 205 da Constituição Federal de 1988, a educação",
                "a) será promovida e regulamentada com a colaboração da sociedade, visando ao desenvolvimento da pessoa, seu preparo para o exercício da cidadania e sua inserção no mercado de trabalho.",
                "b) será promovida pelo poder público e gerida pela sociedade, visando ao pleno desenvolvimento da pessoa, seu preparo para o exercício qualificado da cidadania e do trabalho.",
                "c) será promovida e incentivada com a colaboração da sociedade, visando ao pleno desenvolvimento da pessoa, seu preparo para o exercício da cidadania e sua qualificação para o trabalho.",
                "d) será promovida pela sociedade e gerida pelo poder público, visando ao pleno desenvolvimento do ser humano, seu preparo para o exercício da cidadania e sua qualificação para o trabalho.",
                "e) ----------",
                3,
                "Art. 205º A educação, direito de todos e dever do Estado e da família, será promovida e incentivada com a colaboração da sociedade, visando ao pleno desenvolvimento da pessoa, seu preparo para o exercício da cidadania e sua qualificação para o trabalho.");
        addQuestion(q8);

        // Answer 3 selects option3, "c)", matching item VI in the commentary.
        Mdl_01_qts_cmt q9 = new Mdl_01_qts_cmt(
                "VUNESP - IPSM - Procurador 2018",
                "Assinale a alternativa sobre a Seguridade Social que está em consonância com o disposto na Constituição Federal.",
                "a) A gratificação natalina dos aposentados e pensionistas terá por base o valor dos proventos do mês de novembro de cada ano.",
                "b) O benefício que substitua o salário de contribuição ou o rendimento do trabalho do segurado poderá ter valor mensal inferior ao salário-mínimo.",
                "c) Ao sistema único de saúde compete, além de outras atribuições, fiscalizar e inspecionar alimentos, compreendido o controle de seu teor nutricional.",
                "d) É facultada a filiação ao regime geral de previdência social, na qualidade de segurado facultativo, de pessoa participante de regime próprio de previdência.",
                "e) É possível que o Poder Público destine recursos públicos para auxílios ou subvenções às instituições privadas com fins lucrativos.",
                3,
                "Art. 200º Ao sistema único de saúde compete, além de outras atribuições, nos termos da lei:\n" +
                        "\n" +
                        "VI - fiscalizar e inspecionar alimentos, compreendido o controle de seu teor nutricional, bem como bebidas e águas para consumo humano;");
        addQuestion(q9);

        Mdl_01_qts_cmt q10 = new Mdl_01_qts_cmt(
                "FCC - DPE (AM) - Analista Jurídico de Defensoria 2018",
                "Ao dispor sobre as ações voltadas para a seguridade social, a Constituição Federal prevê a",
                "a) participação do Sistema Único de Saúde na produção de medicamentos, equipamentos, imunobiológicos, hemoderivados e outros insumos.",
                "b) possibilidade de destinação de recursos públicos para auxílios ou subvenções às instituições privadas com ou sem fins lucrativos que prestem assistência à saúde.",
                "c) criação, pelo Poder Público, de programas de apoio à inclusão e promoção social, vedando aos Estados e ao Distrito Federal, todavia, a destinação de parte de sua receita tributária líquida para custeá-los.",
                "d) gratuidade da celebração do casamento civil, salvo se um dos cônjuges puder arcar com o pagamento do respectivo custo.",
                "e) gratuidade para a obtenção de certidões em repartições públicas, quando contenham informações de interesse coletivo ou geral.",
                1,
                "Art. 200º Ao sistema único de saúde compete, além de outras atribuições, nos termos da lei:\n" +
                        "\n" +
                        "I - controlar e fiscalizar procedimentos, produtos e substâncias de interesse para a saúde e participar da produção de medicamentos, equipamentos, imunobiológicos, hemoderivados e outros insumos;");
        addQuestion(q10);

        // The question text itself contains a blank line ("\n\n") between the case description and
        // the instruction. It is stored unchanged, so whatever displays it receives embedded line
        // breaks.
        Mdl_01_qts_cmt q11 = new Mdl_01_qts_cmt(
                "FGV - OAB - Advogado 2021",
                "No Munícipio Alfa, 20% (vinte por cento) da população pertence a uma comunidade indígena. Hoje, o Município vive uma grande polêmica, porque alguns líderes da referida comunidade têm protestado contra a política educacional do Município, segundo a qual o ensino fundamental deve ser ofertado exclusivamente em língua portuguesa, rejeitando a possibilidade de a língua materna da comunidade indígena ser também utilizada no referido processo educacional.\n" +
                        "\n" +
                        "Sobre a posição defendida pelos referidos líderes da comunidade indígena, segundo o sistema jurídico-constitucional brasileiro, assinale a afirmativa correta.",
                "a) Encontra base na Constituição de 1988, que, respeitando uma posição multiculturalista, abdica de definir uma língua específica como idioma oficial no território brasileiro.",
                "b) Não encontra fundamento na Constituição da República, que estabelece a língua portuguesa como a única língua passível de ser utilizada no ensino fundamental.",
                "c) Alicerça-se na Constituição de 1988, que assegura aos membros da comunidade indígena o direito de, no processo de aprendizagem do ensino fundamental, utilizar sua língua materna.",
                "d) Não se alicerça na Constituição de 1988, principalmente porque o reconhecimento da nacionalidade brasileira ao indígena tem por condição a capacidade deste último de se comunicar em língua portuguesa.",
                "e) ----------",
                3,
                "Art. 210º Serão fixados conteúdos mínimos para o ensino fundamental, de maneira a assegurar formação básica comum e respeito aos valores culturais e artísticos, nacionais e regionais.\n" +
                        "\n" +
                        "§ 2º O ensino fundamental regular será ministrado em língua portuguesa, assegurada às comunidades indígenas também a utilização de suas línguas maternas e processos próprios de aprendizagem.");
        addQuestion(q11);

        Mdl_01_qts_cmt q12 = new Mdl_01_qts_cmt(
                "FUNOESC - Prefeitura de Maravilha (SC) - Pedagogo 2021",
                "A Constituição Federal Brasileira (1988), no Art. 210, afirma que serão fixados conteúdos mínimos para o ensino fundamental, de maneira a assegurar formação básica comum e respeito aos valores culturais e artísticos, nacionais e regionais. O artigo 210 está representado da seguinte forma:\n" +
                        "\n" +
                        "I. § 1º O ensino religioso, de matrícula facultativa, constituirá disciplina dos horários normais das escolas públicas de ensino fundamental.\n" +
                        "\n" +
                        "II. § 2º O ensino fundamental regular será ministrado em língua portuguesa, assegurada às comunidades indígenas também a utilização de suas línguas maternas e processos próprios de aprendizagem.\n" +
                        "\n" +
                        "III. § 3º O ensino religioso, de matrícula obrigatória, constituirá disciplina dos horários normais das escolas públicas de ensino fundamental.\n" +
                        "\n" +
                        "IV. § 4º As séries iniciais contemplarão os componentes de língua Inglesa, assegurada às comunidades rurais também a utilização de suas línguas maternas e processos próprios de aprendizagem.\n" +
                        "\n" +
                        "V. § 5º O ensino de História, de matrícula facultativa, constituirá disciplina dos horários normais das escolas públicas de ensino fundamental.\n" +
                        "\n" +
                        "VI. § 6º A Educação Infantil e os Anos Iniciais terão suas linguagens e conceitos garantidos, sendo ministrados por professores das licenciaturas, independente da área de formação.\n" +
                        "\n" +
                        "Assinale a alternativa correta:",
                "a) I, II.",
                "b) III, IV.",
                "c) V, VI.",
                "d) Todas estão corretas.",
                "e) ----------",
                1,
                "Art. 210º Serão fixados conteúdos mínimos para o ensino fundamental, de maneira a assegurar formação básica comum e respeito aos valores culturais e artísticos, nacionais e regionais.\n" +
                        "\n" +
                        "§ 1º O ensino religioso, de matrícula facultativa, constituirá disciplina dos horários normais das escolas públicas de ensino fundamental.\n" +
                        "\n" +
                        "§ 2º O ensino fundamental regular será ministrado em língua portuguesa, assegurada às comunidades indígenas também a utilização de suas línguas maternas e processos próprios de aprendizagem.");
        // Last seed. After this call the freshly created table holds twelve rows.
        addQuestion(q12);
    }

    /**
     * Copies each getter's value into the ContentValues entry with the same name as its column. It
     * is called only from fillQuestionsTable during onCreate, where the db field holds the
     * database being created.
     */
    private void addQuestion(Mdl_01_qts_cmt question) {
        ContentValues cv = new ContentValues();
        cv.put("banca", question.getBanca());
        cv.put("question", question.getQuestion());
        cv.put("option1", question.getOption1());
        cv.put("option2", question.getOption2());
        cv.put("option3", question.getOption3());
        cv.put("option4", question.getOption4());
        cv.put("option5", question.getOption5());
        // Stored as an INTEGER and read back with getInt, so the 1-based option number round-trips
        // unchanged.
        cv.put("answer_nr", question.getAnswerNr());
        cv.put("cmt", question.getCmt());
        // Passing null as nullColumnHack is fine here because cv always carries nine values and is
        // never empty.
        db.insert("quiz_questions", null, cv);
    }

    /**
     * Opens the database, which on the very first call also creates and seeds it. It then builds
     * one new object per row and returns them. An empty table yields an empty list, never null.
     * The _id column is not copied into the objects.
     */
    public List<Mdl_01_qts_cmt> getAllQuestions() {
        List<Mdl_01_qts_cmt> questionList = new ArrayList<>();
        // Overwrites the db field with the readable handle. On a fresh install, onCreate and the
        // seeding run inside this call.
        db = getReadableDatabase();

        // With no WHERE or ORDER BY, every row is returned, and the query itself imposes no
        // ordering.
        Cursor c = db.rawQuery("SELECT * FROM quiz_questions", null);

        // moveToFirst returns false when there are no rows, which skips the do/while loop and
        // returns the empty list.
        if (c.moveToFirst()) {
            do {
                // Uses the no-argument constructor plus setters, mirroring in reverse the getters
                // that addQuestion reads.
                Mdl_01_qts_cmt question = new Mdl_01_qts_cmt();
                // The index is looked up by column name on every row. The names must match CREATE
                // TABLE, because getColumnIndex returns -1 for an unknown name.
                question.setBanca(c.getString(c.getColumnIndex("banca")));
                question.setQuestion(c.getString(c.getColumnIndex("question")));
                question.setOption1(c.getString(c.getColumnIndex("option1")));
                question.setOption2(c.getString(c.getColumnIndex("option2")));
                question.setOption3(c.getString(c.getColumnIndex("option3")));
                question.setOption4(c.getString(c.getColumnIndex("option4")));
                question.setOption5(c.getString(c.getColumnIndex("option5")));
                // The only numeric read. The other eight fields are read as strings.
                question.setAnswerNr(c.getInt(c.getColumnIndex("answer_nr")));
                question.setCmt(c.getString(c.getColumnIndex("cmt")));
                questionList.add(question);
            } while (c.moveToNext());
        }

        // The cursor is closed once all rows are copied. The database itself stays open in the db
        // field for the helper to reuse.
        c.close();
        // The list order follows the cursor's row order, one element per stored row.
        return questionList;
    }
}
