/*
 * Builds and reads a bundled SQLite table of two-option quiz items. Each item holds a source
 * label, question text, two option texts, an explanatory commentary and a stored answer number.
 * The Android helper calls onCreate the first time the database file is opened. That creates the
 * quiz_questions table and then inserts sixteen hard-coded items through fillQuestionsTable and
 * addQuestion, which share the db field, so onCreate must store its handle before seeding starts.
 * When the stored version is lower than DATABASE_VERSION, onUpgrade drops the table and rebuilds
 * it through onCreate. Callers use getAllQuestions, which opens the database, triggering creation
 * or upgrade if needed, and maps every row back into model objects.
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

/**
 * Create a new SQLite database with the Quiz Questions.
 */

public class cf88_cmt_quiz_t08 extends SQLiteOpenHelper {

        /**
         * Handle shared between methods: onCreate stores the database it is given so addQuestion
         * can insert without taking a parameter, and getAllQuestions replaces it with the readable
         * handle. It is null until one of those two methods has run, so addQuestion only works
         * when reached through onCreate.
         */
        private SQLiteDatabase db;

        /**
         * File name of the database on the device. Changing it makes the helper create a new file
         * and run onCreate again, while the file under the old name stays where it is.
         */
        private static final String DATABASE_NAME = "cf88_cmt_quiz_t08";
        /**
         * Compared with the version recorded in the file: a file at version 1 triggers onUpgrade,
         * which wipes and reseeds the table. Because onCreate runs only once per file, raising
         * this number is how edited question text reaches a device that already holds the
         * database. Setting it below an installed file's version sends the helper into its default
         * downgrade handling, which fails.
         */
        private static final int DATABASE_VERSION = 2;

        public cf88_cmt_quiz_t08(Context context){
            // Passing a null cursor factory selects the default cursors. Constructing the helper
            // does not open the file; creation or opening happens on the first getReadableDatabase
            // or getWritableDatabase call.
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        /**
         * Runs only when the file is new, inside a transaction the helper opens around it. An
         * exception thrown from here rolls that transaction back, and the version is not recorded,
         * so the next open tries again.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {

            // Must come before fillQuestionsTable, because addQuestion writes through this field,
            // and on the very first open the field would otherwise still be null.
            this.db = db;

            // Seven columns in this order, so for a SELECT * the column indexes are _id 0, banca
            // 1, question 2, option1 3, option2 4, cmt 5 and answer_nr 6. AUTOINCREMENT makes
            // SQLite hand out strictly increasing _id values rather than reusing numbers of
            // deleted rows.
            final String SQL_CREATE_QUIZ_TABLE = "CREATE TABLE " +
                    "quiz_questions " + " ( " +
                    "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "banca" + " TEXT, " +
                    "question" + " TEXT, " +
                    "option1" + " TEXT, " +
                    "option2" + " TEXT, " +
                    "cmt" + " TEXT, " +
                    "answer_nr" + " INTEGER" + ")";

            // The table must exist before any insert. The statement has no IF NOT EXISTS, so
            // running it while the table is still present would throw, which is why onUpgrade
            // drops the table before calling onCreate.
            db.execSQL(SQL_CREATE_QUIZ_TABLE);
            // Seeding inside onCreate writes the rows once per created file. Later opens reuse the
            // stored rows without inserting again, so the items are not duplicated on each launch.
            fillQuestionsTable();
        }

        /**
         * Called during opening when the file's stored version is below DATABASE_VERSION, for
         * example going from 1 to 2, inside the helper's transaction.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Discards every stored row instead of migrating it, so anything written to the table
            // besides the seeded items is lost on upgrade. IF EXISTS keeps the statement from
            // throwing when the table is absent.
            db.execSQL("DROP TABLE IF EXISTS quiz_questions");
            // Reuses onCreate to rebuild the schema and reseed the items, which also points the db
            // field at the handle passed in here.
            onCreate(db);
        }



        /**
         * Builds sixteen items, q1 to q16, and inserts each one right after building it, so the
         * insertion order, and with it the increasing _id values, follows q1 to q16. Each
         * constructor call passes, in order, the source label, the question text, the first option
         * text, the second option text, the commentary and the answer number. Every item here uses
         * an answer number of 1 or 2, matching the two option columns.
         */
        private void fillQuestionsTable(){
            Mdl_Quiz_Cmt01 q1 = new Mdl_Quiz_Cmt01(
                    "CESPE - IPHAN - Técnico I 2018",
                    "A respeito das normatizações, das modalidades e do funcionamento do sistema educacional brasileiro, julgue o próximo item.\n" +
                            "\n" +
                            "A Constituição Federal de 1988 dispõe que os estados e o Distrito Federal atuem prioritariamente nos níveis fundamental e médio de ensino, ao passo que os municípios atuem prioritariamente no ensino fundamental e na educação infantil.",
                    "Certo",
                    "Errado",
                    "Art. 211º A União, os Estados, o Distrito Federal e os Municípios organizarão em regime de colaboração seus sistemas de ensino.\n" +
                            "\n" +
                            "§ 2º Os Municípios atuarão prioritariamente no ensino fundamental e na educação infantil. (Redação dada pela Emenda Constitucional nº 14, de 1996)\n" +
                            "\n" +
                            "§ 3º Os Estados e o Distrito Federal atuarão prioritariamente no ensino fundamental e médio. (Incluído pela Emenda Constitucional nº 14, de 1996)",
                    1);
            // Inserted before q2 is built, so this row receives a smaller _id than every item that
            // follows.
            addQuestion(q1);

            // Same argument layout as q1; the question and commentary strings use embedded \n
            // pairs to keep blank lines between paragraphs.
            Mdl_Quiz_Cmt01 q2 = new Mdl_Quiz_Cmt01(
                    "CESPE - IPHAN - Conhecimentos Básicos 2018",
                    "Considerando o disposto na legislação brasileira sobre preservação de bens culturais, julgue o item subsecutivo.\n" +
                            "\n" +
                            "A Constituição Federal de 1988 prevê garantias de proteção às manifestações culturais populares, afro-brasileiras e indígenas, atribuindo ao Estado o dever de garantir o pleno exercício dos direitos culturais e o acesso às fontes da cultura nacional.",
                    "Certo",
                    "Errado",
                    "Art. 215º O Estado garantirá a todos o pleno exercício dos direitos culturais e acesso às fontes da cultura nacional, e apoiará e incentivará a valorização e a difusão das manifestações culturais.\n" +
                            "\n" +
                            "§ 1º O Estado protegerá as manifestações das culturas populares, indígenas e afro-brasileiras, e das de outros grupos participantes do processo civilizatório nacional.",
                    1);
            addQuestion(q2);

            Mdl_Quiz_Cmt01 q3 = new Mdl_Quiz_Cmt01(
                    "CESPE - EBSERH -  Conhecimentos Básicos 2018",
                    "Julgue o item a seguir à luz do que dispõe a Constituição Federal de 1988 sobre o Sistema Único de Saúde (SUS).\n" +
                            "\n" +
                            "No texto constitucional, a saúde foi tratada separadamente da seguridade social, a qual compreende a previdência e a assistência social.",
                    "Certo",
                    "Errado",
                    "Art. 194º A seguridade social compreende um conjunto integrado de ações de iniciativa dos Poderes Públicos e da sociedade, destinadas a assegurar os direitos relativos à saúde, à previdência e à assistência social.", 2);
            // q3 stores answer number 2, the second option column, where q1 and q2 store 1. The
            // value is saved as given, with no check that it lies in the range 1 to 2.
            addQuestion(q3);

            Mdl_Quiz_Cmt01 q4 = new Mdl_Quiz_Cmt01(
                    "CESPE - EBSERH -  Conhecimentos Básicos 2018",
                    "Julgue o item seguinte, a respeito da ordem social prevista na Constituição Federal de 1988. Nesse sentido, considere que a sigla SUS, sempre que empregada, se refere ao Sistema Único de Saúde.\n" +
                            "\n" +
                            "A seguridade social compreende o direito dos cidadãos a saúde, educação e segurança.",
                    "Certo",
                    "Errado",
                    "Art. 194º A seguridade social compreende um conjunto integrado de ações de iniciativa dos Poderes Públicos e da sociedade, destinadas a assegurar os direitos relativos à saúde, à previdência e à assistência social.", 2);
            addQuestion(q4);

            Mdl_Quiz_Cmt01 q5 = new Mdl_Quiz_Cmt01(
                    "CESPE - EBSERH -  Conhecimentos Básicos 2018",
                    "De acordo com a Constituição Federal, compete ao Poder Público, nos termos da lei, organizar a seguridade social, com base nos seguintes objetivos: universalidade da cobertura e do atendimento; uniformidade e equivalência dos benefícios e serviços às populações urbanas e rurais; seletividade e distributividade na prestação dos benefícios e serviços; irredutibilidade do valor dos benefícios; equidade na forma de participação no custeio; diversidade da base de financiamento; caráter democrático e descentralizado da administração, mediante gestão tripartite, com participação dos trabalhadores, dos empregadores, e dos aposentados nos órgãos colegiados.",
                    "Certo",
                    "Errado",
                    "Art. 194º A seguridade social compreende um conjunto integrado de ações de iniciativa dos Poderes Públicos e da sociedade, destinadas a assegurar os direitos relativos à saúde, à previdência e à assistência social.\n" +
                            "\n" +
                            "Parágrafo único. Compete ao Poder Público, nos termos da lei, organizar a seguridade social, com base nos seguintes objetivos:\n" +
                            "\n" +
                            "I - universalidade da cobertura e do atendimento;\n" +
                            "nII - uniformidade e equivalência dos benefícios e serviços às populações urbanas e rurais;\n" +
                            "\n" +
                            "III - seletividade e distributividade na prestação dos benefícios e serviços;\n" +
                            "\n" +
                            "IV - irredutibilidade do valor dos benefícios;\n" +
                            "\n" +
                            "V - eqüidade na forma de participação no custeio;\n" +
                            "\n" +
                            "VI - diversidade da base de financiamento, identificando-se, em rubricas contábeis específicas para cada área, as receitas e as despesas vinculadas a ações de saúde, previdência e assistência social, preservado o caráter contributivo da previdência social; (Redação dada pela Emenda Constitucional nº 103, de 2019)\n" +
                            "\n" +
                            "VII - caráter democrático e descentralizado da administração, mediante gestão quadripartite, com participação dos trabalhadores, dos empregadores, dos aposentados e do Governo nos órgãos colegiados. (Redação dada pela Emenda Constitucional nº 20, de 1998)", 2);
            addQuestion(q5);

            Mdl_Quiz_Cmt01 q6 = new Mdl_Quiz_Cmt01(
                    "CESPE - EBSERH -  Conhecimentos Básicos 2018",
                    "Julgue o item a seguir à luz do que dispõe a Constituição Federal de 1988 sobre o Sistema Único de Saúde (SUS).\n" +
                            "\n" +
                            "As atividades em saúde no Brasil, sejam elas desenvolvidas pelo poder público ou pelas instituições privadas de saúde, são regulamentadas pela mesma lei.",
                    "Certo",
                    "Errado",
                    "Art. 197º São de relevância pública as ações e serviços de saúde, cabendo ao Poder Público dispor, nos termos da lei, sobre sua regulamentação, fiscalização e controle, devendo sua execução ser feita diretamente ou através de terceiros e, também, por pessoa física ou jurídica de direito privado.", 1);
            addQuestion(q6);

            Mdl_Quiz_Cmt01 q7 = new Mdl_Quiz_Cmt01(
                    "CESPE - EBSERH -  Conhecimentos Básicos 2018",
                    "Julgue o item seguinte, a respeito da ordem social prevista na Constituição Federal de 1988. Nesse sentido, considere que a sigla SUS, sempre que empregada, se refere ao Sistema Único de Saúde.\n" +
                            "\n" +
                            "A iniciativa privada participa direta ou indiretamente do SUS, mas sempre de forma complementar, podendo inclusive utilizar-se de capital estrangeiro na assistência à saúde.",
                    "Certo",
                    "Errado",
                    "Art. 199º A assistência à saúde é livre à iniciativa privada.\n" +
                            "\n" +
                            "§ 1º As instituições privadas poderão participar de forma complementar do sistema único de saúde, segundo diretrizes deste, mediante contrato de direito público ou convênio, tendo preferência as entidades filantrópicas e as sem fins lucrativos.\n" +
                            "\n" +
                            "Lei n° 8080/90:\n" +
                            "\n" +
                            "Art. 23. É permitida a participação direta ou indireta, inclusive controle, de empresas ou de capital estrangeiro na assistência à saúde.", 1);
            addQuestion(q7);

            // This item has no lead-in paragraph, so its question text is a single sentence
            // without \n breaks; the TEXT column accepts either form unchanged.
            Mdl_Quiz_Cmt01 q8 = new Mdl_Quiz_Cmt01(
                    "MPE (SC) - Promotor de Justiça 2018",
                    "A Constituição Federal estabeleceu que a assistência à saúde é livre à iniciativa privada, sendo vedada, contudo, a destinação de recursos públicos para auxílios ou subvenções às instituições privadas com fins lucrativos.",
                    "Certo",
                    "Errado",
                    "Art. 199º A assistência à saúde é livre à iniciativa privada.\n" +
                            "\n" +
                            "§ 2º É vedada a destinação de recursos públicos para auxílios ou subvenções às instituições privadas com fins lucrativos.", 1);
            addQuestion(q8);

            Mdl_Quiz_Cmt01 q9 = new Mdl_Quiz_Cmt01(
                    "CESPE - EBSERH -  Conhecimentos Básicos 2018",
                    "Julgue o item seguinte, a respeito da ordem social prevista na Constituição Federal de 1988. Nesse sentido, considere que a sigla SUS, sempre que empregada, se refere ao Sistema Único de Saúde.\n" +
                            "\n" +
                            "A execução das ações de vigilância sanitária e de saúde do trabalhador é atribuição do SUS.",
                    "Certo",
                    "Errado",
                    "Art. 200º Ao sistema único de saúde compete, além de outras atribuições, nos termos da lei:\n" +
                            "\n" +
                            "II - executar as ações de vigilância sanitária e epidemiológica, bem como as de saúde do trabalhador;", 1);
            addQuestion(q9);

            // The question text spans three paragraphs, and the commentary combines two sources;
            // both are stored verbatim in their columns, embedded line breaks included.
            Mdl_Quiz_Cmt01 q10 = new Mdl_Quiz_Cmt01(
                    "CESPE - EBSERH - Pedagogo 2018",
                    "O termo qualidade é um conceito plural, complexo e polissêmico que pode ser analisado sob diversas perspectivas. No cenário educacional, esse termo tem ganhado espaço principalmente a partir das perspectivas de avaliação adotadas nos últimos anos.\n" +
                            "\n" +
                            "Acerca desse assunto, julgue o item que se segue.\n" +
                            "\n" +
                            "Conforme a Constituição Federal de 1988, o tema qualidade da educação constitui um dos princípios basilares do ensino e está associado à avaliação educacional.",
                    "Certo",
                    "Errado",
                    "Art. 206º O ensino será ministrado com base nos seguintes princípios:\n" +
                            "\n" +
                            "VII - garantia de padrão de qualidade.\n" +
                            "\n" +
                            "LDB\n" +
                            "\n" +
                            "Art. 9°\n" +
                            "\n" +
                            "VI - assegurar processo nacional de avaliação do rendimento escolar no ensino fundamental, médio e superior, em colaboração com os sistemas de ensino, objetivando a definição de prioridades e a melhoria da qualidade do ensino;", 1);
            addQuestion(q10);

            Mdl_Quiz_Cmt01 q11 = new Mdl_Quiz_Cmt01(
                    "CESPE - TRF 1º Região - Técnico Judiciário 2017",
                    "A respeito dos direitos da pessoa portadora de deficiência, julgue o item a seguir, considerando a legislação pertinente.\n" +
                            "\n" +
                            "De acordo com a Constituição Federal, o Estado deverá garantir a educação da pessoa com deficiência, preferencialmente, em rede especial de ensino, de acordo com as suas necessidades físicas e mentais.",
                    "Certo",
                    "Errado",
                    "Art. 208º O dever do Estado com a educação será efetivado mediante a garantia de:\n" +
                            "\n" +
                            "III - atendimento educacional especializado aos portadores de deficiência, preferencialmente na rede regular de ensino;", 2);
            addQuestion(q11);

            Mdl_Quiz_Cmt01 q12 = new Mdl_Quiz_Cmt01(
                    "CESPE - TRF 1º Região - Técnico Judiciário 2017",
                    "A respeito dos direitos da pessoa portadora de deficiência, julgue o item a seguir, considerando a legislação pertinente.\n" +
                            "\n" +
                            "É dever estatal, explícito na Constituição Federal, a instituição de programas de prevenção e atendimento especializado para portadores de deficiência física, sensorial ou mental.",
                    "Certo",
                    "Errado",
                    "Art. 227º É dever da família, da sociedade e do Estado assegurar à criança, ao adolescente e ao jovem, com absoluta prioridade, o direito à vida, à saúde, à alimentação, à educação, ao lazer, à profissionalização, à cultura, à dignidade, ao respeito, à liberdade e à convivência familiar e comunitária, além de colocá-los a salvo de toda forma de negligência, discriminação, exploração, violência, crueldade e opressão. (Redação dada Pela Emenda Constitucional nº 65, de 2010)\n" +
                            "\n" +
                            "II - criação de programas de prevenção e atendimento especializado para as pessoas portadoras de deficiência física, sensorial ou mental, bem como de integração social do adolescente e do jovem portador de deficiência, mediante o treinamento para o trabalho e a convivência, e a facilitação do acesso aos bens e serviços coletivos, com a eliminação de obstáculos arquitetônicos e de todas as formas de discriminação. (Redação dada Pela Emenda Constitucional nº 65, de 2010)", 1);
            addQuestion(q12);

            Mdl_Quiz_Cmt01 q13 = new Mdl_Quiz_Cmt01(
                    "CESPE - Polícia Federal - Perito Criminal Federal 2018",
                    "Com base nas disposições da Constituição Federal de 1988 e nas resoluções do CONAMA pertinentes a licenciamento ambiental, julgue o item subsequente.\n" +
                            "\n" +
                            "O aproveitamento dos recursos minerais localizados em terras indígenas só pode ser efetivado com autorização da Agência Nacional de Mineração, ouvidas as comunidades afetadas, inclusive no que tange à sua participação nos resultados da lavra, na forma da lei.",
                    "Certo",
                    "Errado",
                    "Art. 231º São reconhecidos aos índios sua organização social, costumes, línguas, crenças e tradições, e os direitos originários sobre as terras que tradicionalmente ocupam, competindo à União demarcá-las, proteger e fazer respeitar todos os seus bens.\n" +
                            "\n" +
                            "§ 3º O aproveitamento dos recursos hídricos, incluídos os potenciais energéticos, a pesquisa e a lavra das riquezas minerais em terras indígenas só podem ser efetivados com autorização do Congresso Nacional, ouvidas as comunidades afetadas, ficando-lhes assegurada participação nos resultados da lavra, na forma da lei.", 2);
            addQuestion(q13);

            Mdl_Quiz_Cmt01 q14 = new Mdl_Quiz_Cmt01(
                    "CESPE - SEDF - Comunicação Social 2017",
                    "De acordo com o que dispõe a Constituição Federal de 1988, julgue o item que se segue, a respeito da comunicação social.\n" +
                            "\n" +
                            "Em qualquer meio de comunicação social, a responsabilidade editorial e as atividades de seleção e direção da programação veiculada são privativas de brasileiros natos ou naturalizados há mais de dez anos.",
                    "Certo",
                    "Errado",
                    "Art. 222º A propriedade de empresa jornalística e de radiodifusão sonora e de sons e imagens é privativa de brasileiros natos ou naturalizados há mais de dez anos, ou de pessoas jurídicas constituídas sob as leis brasileiras e que tenham sede no País. (Redação dada pela Emenda Constitucional nº 36, de 2002)\n" +
                            "\n" +
                            "§ 2º A responsabilidade editorial e as atividades de seleção e direção da programação veiculada são privativas de brasileiros natos ou naturalizados há mais de dez anos, em qualquer meio de comunicação social. (Redação dada pela Emenda Constitucional nº 36, de 2002)", 1);
            addQuestion(q14);

            Mdl_Quiz_Cmt01 q15 = new Mdl_Quiz_Cmt01(
                    "CESPE - STM - Analista Judiciário 2018",
                    "À luz da Constituição Federal de 1988, julgue o item que se segue, acerca dos princípios fundamentais e do meio ambiente.\n" +
                            "\n" +
                            "A Constituição vigente veda a prática de atividades desportivas que envolvam animais, por considerá-las cruéis, sendo irrelevante, sob a ótica constitucional, que a atividade esteja registrada como patrimônio cultural brasileiro ou regulamentada por lei específica.",
                    "Certo",
                    "Errado",
                    "Art. 225º Todos têm direito ao meio ambiente ecologicamente equilibrado, bem de uso comum do povo e essencial à sadia qualidade de vida, impondo-se ao Poder Público e à coletividade o dever de defendê-lo e preservá- lo para as presentes e futuras gerações.\n" +
                            "\n" +
                            "VII - proteger a fauna e a flora, vedadas, na forma da lei, as práticas que coloquem em risco sua função ecológica, provoquem a extinção de espécies ou submetam os animais a crueldade. (Regulamento)\n" +
                            "\n" +
                            "§ 7º Para fins do disposto na parte final do inciso VII do § 1º deste artigo, não se consideram cruéis as práticas desportivas que utilizem animais, desde que sejam manifestações culturais, conforme o § 1º do art. 215 desta Constituição Federal, registradas como bem de natureza imaterial integrante do patrimônio cultural brasileiro, devendo ser regulamentadas por lei específica que assegure o bem-estar dos animais envolvidos. (Incluído pela Emenda Constitucional nº 96, de 2017)", 2);
            addQuestion(q15);

            Mdl_Quiz_Cmt01 q16 = new Mdl_Quiz_Cmt01(
                    "CESPE - TJ (AM) - Serviço Social 2019",
                    "À luz da Constituição Federal de 1988 e das leis da seguridade social, julgue o item a seguir.\n" +
                            "\n" +
                            "A seguridade social é financiada por toda a sociedade mediante, entre outros recursos, as contribuições sociais de empregadores e empregados e as receitas de concursos de prognósticos",
                    "Certo",
                    "Errado",
                    "Art. 195º A seguridade social será financiada por toda a sociedade, de forma direta e indireta, nos termos da lei, mediante recursos provenientes dos orçamentos da União, dos Estados, do Distrito Federal e dos Municípios, e das seguintes contribuições sociais:\n" +
                            "\n" +
                            "I - do empregador, da empresa e da entidade a ela equiparada na forma da lei, incidentes sobre: (Redação dada pela Emenda Constitucional nº 20, de 1998)\n" +
                            "\n" +
                            "II - do trabalhador e dos demais segurados da previdência social, não incidindo contribuição sobre aposentadoria e pensão concedidas pelo regime geral de previdência social de que trata o art. 201; (Redação dada pela Emenda Constitucional nº 20, de 1998)\n" +
                            "\n" +
                            "III - sobre a receita de concursos de prognósticos.", 1);
            // Last item; after this insert a freshly created table holds sixteen rows.
            addQuestion(q16);
        }


        /**
         * Copies one model into a single new row. The keys must match the column names in the
         * CREATE TABLE statement exactly, or the insert targets a column that does not exist. _id
         * is left out so that SQLite assigns it. The method writes through the db field and so
         * depends on onCreate having set it first.
         */
        private void addQuestion(Mdl_Quiz_Cmt01 mdl_cmt_quiz){
            ContentValues cv = new ContentValues();

            cv.put("banca", mdl_cmt_quiz.getBanca());
            cv.put("question", mdl_cmt_quiz.getQuestion());
            cv.put("option1", mdl_cmt_quiz.getOption1());
            cv.put("option2", mdl_cmt_quiz.getOption2());
            cv.put("cmt", mdl_cmt_quiz.getCmt());
            // Stored in the INTEGER column; for q3 this writes 2 into answer_nr.
            cv.put("answer_nr", mdl_cmt_quiz.getAnswerNr());

            // The null second argument is the nullColumnHack, which only matters for an entirely
            // empty ContentValues. That cannot happen here, since all six keys are put on every
            // call.
            db.insert("quiz_questions", null, cv);
        }


        /**
         * Builds a new list on each call from every row in the table. _id is never read into the
         * model, so the returned items carry no row identity. With an empty table, moveToFirst
         * fails and the method returns an empty list, never null.
         */
        public List<Mdl_Quiz_Cmt01> getAllQuestions(){
            List<Mdl_Quiz_Cmt01> questionList = new ArrayList<>();
            // Opening the database here is what triggers onCreate or onUpgrade on first use, so a
            // fresh install has its sixteen rows before the query runs. The handle is kept in the
            // db field and is not closed by this method.
            db = getReadableDatabase();

            // Here we collect all stored questions...
            Cursor c = db.rawQuery("SELECT * FROM quiz_questions", null);

            // moveToFirst returns false when the query found no rows, which skips the loop
            // entirely. Otherwise the do-while reads the row it is already positioned on before
            // advancing, so the first row is not lost.
            if (c.moveToFirst()){
                do{

                    // A fresh object per row, made with the no-argument constructor and then
                    // filled field by field through the setters.
                    Mdl_Quiz_Cmt01 question = new Mdl_Quiz_Cmt01();
                    // Each column is looked up by name rather than by a fixed position, so the
                    // reads keep working if the column order changes; with the current schema,
                    // banca resolves to index 1.
                    question.setBanca(c.getString(c.getColumnIndex("banca")));
                    question.setQuestion(c.getString(c.getColumnIndex("question")));
                    question.setOption1(c.getString(c.getColumnIndex("option1")));
                    question.setOption2(c.getString(c.getColumnIndex("option2")));
                    question.setCmt(c.getString(c.getColumnIndex("cmt")));
                    // getInt reads answer_nr back as the number addQuestion stored, for example 2
                    // for the third seeded item.
                    question.setAnswerNr(c.getInt(c.getColumnIndex("answer_nr")));

                    // Items are appended in the order the cursor returns rows. The query has no
                    // ORDER BY, so that order is whatever SQLite yields rather than a guaranteed
                    // _id order.
                    questionList.add(question);
                }while (c.moveToNext());
            }

            // Closing the cursor releases its row window, while the database handle in db stays
            // open for later calls.
            c.close();

            return questionList;
        }

}
