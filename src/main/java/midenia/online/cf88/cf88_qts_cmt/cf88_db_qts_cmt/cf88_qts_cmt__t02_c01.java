/*
 * Seeds and serves a fixed bank of multiple-choice questions kept in a local SQLite database. When
 * the database file does not exist yet, SQLiteOpenHelper calls onCreate. onCreate stores the
 * handed-in handle in the db field, creates the quiz_questions table and runs fillQuestionsTable,
 * which builds twelve Mdl_01_qts_cmt objects and hands each to addQuestion to insert through that
 * same field. getAllQuestions later opens a readable handle, replaces the field with it and maps
 * every row back into a list. addQuestion works only after onCreate has set the field, so it is
 * reached only from the seeding path.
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
 * Callers construct it with a Context and call getAllQuestions. The first such call opens the
 * database, which makes the framework run onCreate and seed the table before the query runs, so on
 * a fresh install the first query already sees the seeded rows.
 */
public class cf88_qts_cmt__t02_c01 extends SQLiteOpenHelper {

    /**
     * Version handed to SQLiteOpenHelper. Raising it makes the framework call onUpgrade on devices
     * that already have the database, and that is the only way edits to fillQuestionsTable reach
     * an existing install, since onCreate runs only when the database file is first created.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * Used as the database file name in the app's storage; every SQL statement in this class works
     * on the single table quiz_questions inside it.
     */
    private static final String DATABASE_NAME = "cf88_qts_cmt__t02_c01";
    /**
     * Shared handle: set by onCreate for the seeding inserts and replaced by getAllQuestions with
     * the readable database. addQuestion reads it without checking, so it must not be called
     * before one of those has assigned it.
     */
    private SQLiteDatabase db;

    public cf88_qts_cmt__t02_c01(Context context)
    {

        // No CursorFactory is passed, so queries use the default cursor; the constructor opens
        // nothing, and the file is created or opened lazily on the first getReadableDatabase call.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    /**
     * Runs once, when the database file is created, inside a transaction the framework opens
     * around it, so the table creation and all twelve inserts commit together or not at all.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // Stored before seeding because fillQuestionsTable and addQuestion take no database
        // parameter and write through this field.
        this.db = db;

        // SQLite assigns _id in insertion order; every other column is filled from the model.
        // answer_nr holds an integer that, in the seeded rows, lies between 1 and 5, the same
        // range as the five option columns.
        final String QUIZ_QUESTIONS_TABLE = "CREATE TABLE " + "quiz_questions" + " ( " +
                "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "banca" + " TEXT, " +
                "question" + " TEXT, " +

                "option1" + " TEXT, " +
                "option2" + " TEXT, " +
                "option3" + " TEXT, " +
                "option4" + " TEXT, " +
                "option5" + " TEXT, " +
                "answer_nr" + " INTEGER," +
                "cmt" + " TEXT )";

        // Must run before fillQuestionsTable, since every insert targets this table. There is no
        // IF NOT EXISTS here because onCreate only runs on a new file, and onUpgrade drops the
        // table before calling it.
        db.execSQL(QUIZ_QUESTIONS_TABLE);

        // Seeding happens only here, so rows are written only after a fresh creation or an
        // upgrade; a device that already has the file keeps its old rows.
        fillQuestionsTable();

    }

    /**
     * i and i1 are not read. Any version increase drops the table and rebuilds it, discarding all
     * existing rows and re-inserting the seeded set.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {

        // IF EXISTS keeps the drop from failing when the table is already missing, so the
        // following onCreate always starts with no table.
        db.execSQL("DROP TABLE IF EXISTS " + "quiz_questions");

        // Reuses creation so the schema and the seed data come from one place; this also reassigns
        // the db field to the upgrade handle.
        onCreate(db);

    }

    /**
     * Each question is built and inserted immediately, so insertion order, and with it the _id
     * each row gets on a fresh table, follows these blocks from q1 to q12. Every block passes nine
     * constructor arguments: seven strings, one int, then a final long string.
     */
    private void fillQuestionsTable() {

        // q1 has only four real options, so the fifth argument is a dash placeholder string. Its
        // answer number is 4, and the fourth option string is the one labeled d).
        Mdl_01_qts_cmt q1 = new Mdl_01_qts_cmt
                (
                "IESES - TJ (CE) - Titular de Serviços de Notas e de Registros 2018",
                "Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade. Neste sentido, de acordo com a Constituição da República Federativa do Brasil de 1988 é INCORRETO afirmar que:",

                "a) É inviolável o sigilo da correspondência e das comunicações telegráficas, de dados e das comunicações telefônicas, salvo, no último caso, por ordem judicial, nas hipóteses e na forma que a lei estabelecer para fins de investigação criminal ou instrução processual penal.",
                "b) É livre a expressão da atividade intelectual, artística, científica e de comunicação, independentemente de censura ou licença.",
                "c) É assegurada, nos termos da lei, a prestação de assistência religiosa nas entidades civis e militares de internação coletiva.",
                "d) É livre a manifestação do pensamento, sendo resguardado o anonimato.",
                "e) ----------",
                4,

                "Art. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:\n" +
                "IV - é livre a manifestação do pensamento, sendo vedado o anonimato;"

                );

        addQuestion(q1);

        // The question text embeds \n line breaks that are stored as-is in the TEXT column and
        // returned unchanged by getAllQuestions. Its answer number 2 sits on the option labeled
        // b).
        Mdl_01_qts_cmt q2 = new Mdl_01_qts_cmt
                (
                "IESES - TJ (CE) - Titular de Serviços de Notas e de Registros 2018",
                        "Conforme dispõe a Constituição Federal de 1988 em seu artigo 5º, podemos afirmar que são gratuitas as ações de:\n\nI. Habeas corpus.\n\nII. Habeas data.\n\nIII. Mandado de segurança.\n\nIV. Mandado de injunção.\n\nA sequência correta é: ",
                    "a) Apenas a assertiva IV está incorreta.",
                    "b) Apenas as assertivas I e II estão corretas.",
                    "c) As assertivas I, II, III e IV estão corretas.",
                    "d) Apenas as assertivas I, II e III estão corretas.",
                    "e) ----------",
                        2,

                        "Art. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:\n" +
                        "LXXVII - são gratuitas as ações de habeas corpus e habeas data, e, na forma da lei, os atos necessários ao exercício da cidadania."

                );

        addQuestion(q2);

        Mdl_01_qts_cmt q3 = new Mdl_01_qts_cmt
                (
                "IESES - TJ (AM) - Titular de Serviços de Notas e de Registros 2018",
                "Conforme o disposto na Constituição Federal no Título II “Dos Direitos e Garantias Fundamentais”, é correto afirmar:",

                "a) Aos litigantes e aos acusados em geral, exceto no âmbito administrativo, são assegurados o contraditório e ampla defesa, com os meios e recursos a ela inerentes.",
                "b) Todos os brasileiros têm direito a receber dos órgãos públicos informações de seu interesse particular, ressalvadas aquelas de interesse coletivo ou geral ou cujo sigilo seja imprescindível à segurança da sociedade e do Estado.",
                "c) Ninguém será privado de direitos por motivo de crença religiosa ou de convicção filosófica ou política, ainda que as invocar para eximir-se de obrigação legal a todos imposta e recusar-se a cumprir prestação alternativa, se fixada em lei complementar específica.",
                "d) Os tratados e convenções internacionais sobre direitos humanos que forem aprovados, em cada Casa do Congresso Nacional, em dois turnos, por três quintos dos votos dos respectivos membros, serão equivalentes às emendas constitucionais.",
                "e) ----------",
                4,

                "Art. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:\n" +
                "\n" +
                "§ 3º Os tratados e convenções internacionais sobre direitos humanos que forem aprovados, em cada Casa do Congresso Nacional, em dois turnos, por três quintos dos votos dos respectivos membros, serão equivalentes às emendas constitucionais. (Incluído pela Emenda Constitucional nº 45, de 2004) (Atos aprovados na forma deste parágrafo)"
                );

        addQuestion(q3);

        // Unlike q1 to q3, this question fills all five options, and its answer number 5 is the
        // only value in the file that points at the fifth option.
        Mdl_01_qts_cmt q4 = new Mdl_01_qts_cmt
                (
                "VUNESP - PC (SP) - Agente de Telecomunicações Policial 2018",
                "Assinale a alternativa que, nos termos da Constituição Federal, apresenta apenas crimes inafiançáveis e imprescritíveis.",

                "a) Ação de grupos armados, civis ou militares, contra a ordem constitucional e o Estado Democrático; tortura.",
                "b) Hediondos; racismo.",
                "c) Terrorismo; tráfico ilícito de entorpecentes e drogas afins.",
                "d) Tortura; tráfico ilícito de entorpecentes e drogas afins.",
                "e) Racismo; ação de grupos armados, civis ou militares, contra a ordem constitucional e o Estado Democrático.",
                5,

                "Art. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:\n" +
                        "XLII - a prática do racismo constitui crime inafiançável e imprescritível, sujeito à pena de reclusão, nos termos da lei;\n" +
                        "XLIV - constitui crime inafiançável e imprescritível a ação de grupos armados, civis ou militares, contra a ordem constitucional e o Estado Democrático;"
                );

        addQuestion(q4);

        // No column other than _id carries a NOT NULL, UNIQUE or format constraint, so the insert
        // accepts the text here exactly as written, including a source label with no year.
        Mdl_01_qts_cmt q5 = new Mdl_01_qts_cmt
                (
                "FUNRIO - CGE (RO) - Assistente de Controle Interno",
                "Nos termos da Constituição Federal é livre a expressão da atividade intelectual, artística, científica e de comunicação, independentemente de: ",

                "a) decisão judicial.",
                "b) requisição.",
                "c) censura.",
                "d) atividade policial.",
                "e) limitação administrativa.",
                3,

                "Art. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:\n" +
                        "IX - é livre a expressão da atividade intelectual, artística, científica e de comunicação, independentemente de censura ou licença;"
                );

        addQuestion(q5);
        
        // q6 to q8 all carry answer number 1; repeated values across rows are allowed because only
        // _id is unique.
        Mdl_01_qts_cmt q6 = new Mdl_01_qts_cmt(
        
        "FCC - TRT (PE) - Analista Judiciário 2018",
        "À luz do que dispõe a Constituição Federal quanto aos direitos e garantias fundamentais,",
        "a) as normas definidoras dos direitos e garantias fundamentais têm aplicação imediata.",
        "b) os tratados e convenções internacionais sobre direitos humanos que forem aprovados, em cada Casa do Congresso Nacional, em dois turnos, pelo voto da maioria absoluta dos respectivos membros, serão equivalentes às emendas constitucionais.",
        "c) são gratuitas as ações de habeas corpus, habeas data, mandado de segurança e mandado de injunção.",
        "d) ninguém será preso senão em flagrante delito ou por ordem escrita e fundamentada de autoridade policial competente, salvo nos casos de transgressão militar ou crime propriamente militar, definidos em lei.",
        "e) é vedada, sem exceção, a pena de morte no Brasil.",
        1,

        "Art. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:\n" +
                        "§ 1º As normas definidoras dos direitos e garantias fundamentais têm aplicação imediata."
        );

        addQuestion(q6);
        
        Mdl_01_qts_cmt q7 = new Mdl_01_qts_cmt(
        
                "FCC - DPE (AM) - Analista de Sistema 2018",
                "A Constituição Federal, quanto aos direitos e deveres individuais e coletivos, estabelece que",
                "a) é garantida a soberania dos veredictos do júri.",
                "b) é inviolável a liberdade de crença, sendo vedado o anonimato.",
                "c) é inviolável o sigilo das comunicações telefônicas, sendo exceção legal se por ordem judicial para fins de investigação civil ou criminal.",
                "d) a casa é asilo inviolável do indivíduo, sendo permitido nela penetrar sem o consenso do morador por determinação judicial durante o dia nos casos de flagrante delito ou a qualquer hora para prestar socorro e no caso de desastre.",
                "e) garantido o direito de propriedade, a qual atenderá sua função social, se necessário.",
                1,

                "Art. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:\n" +
                        "XXXVIII - é reconhecida a instituição do júri, com a organização que lhe der a lei, assegurados:\n" +
                        "\n" +
                        "c) a soberania dos veredictos;"
        );

        addQuestion(q7);
        
        Mdl_01_qts_cmt q8 = new Mdl_01_qts_cmt(
        
                "FCC - ALESE - Técnico Legislativo 2018",
                "Ao disciplinar os Direitos e Garantias Fundamentais, a Constituição Federal estabelece",
                "a) Nenhum brasileiro será extraditado, salvo o naturalizado, em caso de crime comum, praticado antes da naturalização, ou de comprovado envolvimento em tráfico ilícito de entorpecentes e drogas afins, na forma da lei.",
                "b) É inviolável o sigilo da correspondência e das comunicações telegráficas, de dados e das comunicações telefônicas, salvo, no último caso, por ordem judicial, nas hipóteses e na forma que a lei estabelecer para fins de investigação criminal, civil, e instrução processual administrativa.",
                "c) A criação de associações e, na forma da lei, a de cooperativas depende de autorização estatal, sendo permitida, ainda, interferência do Estado em seu funcionamento.",
                "d) A pequena propriedade rural, assim definida em lei, desde que trabalhada pela família, poderá ser objeto de penhora para pagamento de débitos decorrentes de sua atividade produtiva, dispondo a lei sobre os meios de financiar o seu desenvolvimento.",
                "e) A casa é asilo inviolável do indivíduo, ninguém nela podendo penetrar sem consentimento do morador, salvo em caso de flagrante delito ou desastre, ou para prestar socorro, ou, durante qualquer horário do dia ou da noite, por determinação judicial.",
                1,

               "Art. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:\n" +
                       "LI - nenhum brasileiro será extraditado, salvo o naturalizado, em caso de crime comum, praticado antes da naturalização, ou de comprovado envolvimento em tráfico ilícito de entorpecentes e drogas afins, na forma da lei;"
        );

        addQuestion(q8);
        
        Mdl_01_qts_cmt q9 = new Mdl_01_qts_cmt(
        
                "FCC - TRT (PE) - Técnico Judiciário 2018",
                "A Constituição Federal estabelece que",
                "a) é possível a admissão em um processo criminal de uma prova ilícita, desde que haja aceitação por parte do réu.",
                "b) ocorrerá automaticamente a perda da nacionalidade, em qualquer hipótese, caso o cidadão brasileiro adquira outra nacionalidade.",
                "c) nenhum brasileiro será extraditado, salvo o naturalizado, em caso de crime comum, praticado antes da naturalização, ou de comprovado envolvimento em tráfico ilícito de entorpecentes e drogas afins, na forma da lei.",
                "d) homens e mulheres são iguais em direitos e obrigações, sendo inconstitucional todo dispositivo legal que estabeleça qualquer forma de distinção entre os gêneros.",
                "e) a autoridade policial poderá determinar a entrada em domicílio, sem o consentimento do morador, durante o dia, para a realização de busca e apreensão de objetos que possam servir de provas em processo criminal.",
                3,

                "Art. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:\n" +
                        "LI - nenhum brasileiro será extraditado, salvo o naturalizado, em caso de crime comum, praticado antes da naturalização, ou de comprovado envolvimento em tráfico ilícito de entorpecentes e drogas afins, na forma da lei;"
        );

        addQuestion(q9);


        // q10 is the last question with a dash placeholder in the fifth option. Across the four
        // placeholder questions (q1, q2, q3, q10) the answer numbers are 4, 2, 4 and 2, never 5.
        Mdl_01_qts_cmt q10 = new Mdl_01_qts_cmt(
        
                "CONSULPLAN - Prefeitura de Suzano (SP) - Assistente Jurídico 2021",
                "Em relação aos remédios constitucionais, nos termos previstos na Constituição Federal, o:",
                "a) Mandado de injunção visa anular ato lesivo ao patrimônio público, ficando, o autor, salvo comprovada má-fé, isento de custas judiciais e do ônus da sucumbência.",
                "b) Mandado de segurança coletivo pode ser impetrado por associação legalmente constituída e em funcionamento há pelo menos um ano, em defesa dos interesses de seus membros ou associados.",
                "c) Mandado de segurança individual é instrumento destinado a assegurar o conhecimento de informações relativas à pessoa do impetrante, constantes de registros ou bancos de dados de caráter público.",
                "d) Habeas data é cabível sempre que a falta de norma regulamentadora torne inviável o exercício dos direitos e liberdades constitucionais e das prerrogativas inerentes à nacionalidade, à soberania e à cidadania.",
                "e) ----------",
                2,

                "Art. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:\n" +
                        "\n" +
                        "LXX - o mandado de segurança coletivo pode ser impetrado por:\n" +
                        "\n" +
                        "a) partido político com representação no Congresso Nacional;\n" +
                        "\n" +
                        "b) organização sindical, entidade de classe ou associação legalmente constituída e em funcionamento há pelo menos um ano, em defesa dos interesses de seus membros ou associados;"

        );

        addQuestion(q10);


        Mdl_01_qts_cmt q11 = new Mdl_01_qts_cmt(

                "FUNDATEC - Prefeitura de Porto Alegre (RS) - Farmacêutico 2021",
                "Acerca dos direitos e garantias fundamentais, previstos na Constituição Federal, assinale a alternativa INCORRETA.",
                "a) Ninguém será privado de direitos por motivo de crença religiosa ou de convicção filosófica ou política, salvo se as invocar para eximir-se de obrigação legal a todos imposta e recusar-se a cumprir prestação alternativa, fixada em lei.",
                "b) A lei considerará crimes inafiançáveis e insuscetíveis de graça ou anistia a prática da tortura, o tráfico ilícito de entorpecentes e drogas afins, o terrorismo e os definidos como crimes hediondos, por eles respondendo os mandantes, os executores e os que, podendo evitá-los, se omitirem.",
                "c) Todos podem reunir-se pacificamente, sem armas, em locais abertos ao público, mediante autorização prévia da autoridade competente, desde que não frustrem outra reunião anteriormente convocada para o mesmo local.",
                "d) Qualquer cidadão é parte legítima para propor ação popular que vise a anular ato lesivo ao patrimônio público ou de entidade de que o Estado participe, à moralidade administrativa, ao meio ambiente e ao patrimônio histórico e cultural, ficando o autor, salvo comprovada má-fé, isento de custas judiciais e do ônus da sucumbência.",
                "e) Os tratados e convenções internacionais sobre direitos humanos que forem aprovados, em cada Casa do Congresso Nacional, em dois turnos, por três quintos dos votos dos respectivos membros, serão equivalentes às emendas constitucionais.",
                3,

                "Art. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:\n" +
                        "\n" +
                        "XVI - todos podem reunir-se pacificamente, sem armas, em locais abertos ao público, independentemente de autorização, desde que não frustrem outra reunião anteriormente convocada para o mesmo local, sendo apenas exigido prévio aviso à autoridade competente;"

        );

        addQuestion(q11);


        Mdl_01_qts_cmt q12 = new Mdl_01_qts_cmt(

                "IBADE - SEPLAG (SE) - Guarda de Segurança do Sistema Prisional 2018",
                "Com relação às condições de tratamento do preso, a Constituição Federal prevê que:",
                "a) em caso de transgressão disciplinar, o preso poderá ser obrigado a realizar trabalhos forçados.",
                "b) não é assegurado aos presos o respeito à integridade física e moral.",
                "c) os presos poderão ser privados de água e refeição caso cometam transgressões disciplinares graves.",
                "d) às presidiárias serão asseguradas condições para que possam permanecer com seus filhos durante o período de amamentação.",
                "e) a pena será cumprida em estabelecimentos semelhantes entre si, de acordo com a natureza do delito e a quantidade de pena a que o preso foi condenado.",
                4,

                "Art. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:\n" +
                        "L - às presidiárias serão asseguradas condições para que possam permanecer com seus filhos durante o período de amamentação;"
        );

        // Last insert of the seed. Adding a question means building another object and calling
        // addQuestion here, and existing installs only pick it up after DATABASE_VERSION is
        // raised.
        addQuestion(q12);

    }

    /**
     * Copies the model's nine getter values into a ContentValues keyed by column name and inserts
     * one row. _id is left out so SQLite assigns it.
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
        cv.put("answer_nr", question.getAnswerNr());
        cv.put("cmt", question.getCmt());
        // Uses the db field rather than a fresh handle, so during seeding the insert joins the
        // creation transaction. The null column argument only matters for an empty ContentValues,
        // and here nine keys are always put.
        db.insert("quiz_questions", null, cv);
    }

    /**
     * Reads every row into a new list. With an empty table, moveToFirst returns false and the list
     * comes back empty, never null.
     */
    public List<Mdl_01_qts_cmt> getAllQuestions() {
        List<Mdl_01_qts_cmt> questionList = new ArrayList<>();
        // On the first call this opens or creates the file, so onCreate, and with it the seeding,
        // can run inside this line. The field is then overwritten with the readable handle.
        db = getReadableDatabase();

        // No WHERE or ORDER BY, so every row comes back in whatever order SQLite scans the table.
        // SELECT * also returns _id, which the loop below does not read.
        Cursor c = db.rawQuery("SELECT * FROM " + "quiz_questions", null);

        if (c.moveToFirst()) {
            do {
                // Uses the no-argument constructor and setters, so each row becomes a fresh object
                // filled field by field.
                Mdl_01_qts_cmt question = new Mdl_01_qts_cmt();

                // Columns are looked up by name on every row, so column order in the schema does
                // not matter. Each name must match the CREATE TABLE text exactly, or
                // getColumnIndex returns -1.
                question.setBanca(c.getString(c.getColumnIndex("banca")));
                question.setQuestion(c.getString(c.getColumnIndex("question")));

                question.setOption1(c.getString(c.getColumnIndex("option1")));
                question.setOption2(c.getString(c.getColumnIndex("option2")));
                question.setOption3(c.getString(c.getColumnIndex("option3")));
                question.setOption4(c.getString(c.getColumnIndex("option4")));
                question.setOption5(c.getString(c.getColumnIndex("option5")));
                // Read with getInt because answer_nr is the only INTEGER column besides _id.
                question.setAnswerNr(c.getInt(c.getColumnIndex("answer_nr")));
                question.setCmt(c.getString(c.getColumnIndex("cmt")));

                questionList.add(question);

            } while (c.moveToNext());

        }

        // Closed after the loop to release the cursor's resources. The database handle itself
        // stays open in the db field for later calls.
        c.close();

        return questionList;

    }

}
