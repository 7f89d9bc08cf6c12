/*
 * Builds, seeds and reads a local SQLite table of sixteen fixed quiz items, each with a source
 * label, a question text, two answer options, a commentary text and an answer number. The
 * SQLiteOpenHelper lifecycle drives everything: the first getAllQuestions call opens the database
 * through getReadableDatabase, and on a fresh install that runs onCreate. onCreate creates the
 * table and inserts the items through fillQuestionsTable and addQuestion. The db field is shared
 * state: onCreate sets it so addQuestion has a handle to insert with, and getAllQuestions later
 * replaces it with the readable handle. Raising the version sends an existing install through
 * onUpgrade, which drops the table and repeats the same creation and seeding.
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
 * Extending SQLiteOpenHelper hands the decision to the framework: it compares the version stored
 * in the database file with DATABASE_VERSION and calls onCreate for a new file or onUpgrade for an
 * older one.
 */
public class cf88_cmt_quiz_t04 extends SQLiteOpenHelper
{
    /**
     * This is the file name SQLite opens in the app's private database directory. Changing this
     * string makes the helper open a different file, which is then created and seeded from
     * scratch, while the old file stays on disk.
     */
    private static final String DATABASE_NAME = "cf88_cmt_quiz_t04";
    // A base está sendo atualizada? ALTERAR O DATABASE_VERSION!
    private static final int DATABASE_VERSION = 1;

    /**
     * The table name is concatenated into the CREATE, DROP and SELECT statements and passed to
     * insert. It must therefore stay a plain SQL identifier, with no spaces or quotes.
     */
    private static final String TABLE_NAME = "quiz_questions";
    /**
     * Combined with INTEGER PRIMARY KEY AUTOINCREMENT below, each inserted row gets a rising id
     * from SQLite. addQuestion never supplies it, and getAllQuestions never copies it into the
     * model.
     */
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_BANCA = "banca";
    private static final String COLUMN_QUESTION = "question";
    private static final String COLUMN_OPTION1 = "option1";
    private static final String COLUMN_OPTION2 = "option2";
    private static final String COLUMN_CMT = "cmt";
    /**
     * This column is stored as INTEGER and read back with getInt. Every seeded item sets it to 1
     * or 2, matching the two option columns.
     */
    private static final String COLUMN_ANSWER_NR = "answer_nr";

    /**
     * This handle is shared between creation and reading. It is assigned in onCreate before any
     * insert, and reassigned on every getAllQuestions call. addQuestion writes through this field,
     * so it must be non-null whenever addQuestion runs.
     */
    private SQLiteDatabase db;

    /**
     * The constructor only records the name and version. No file is opened or created until
     * getReadableDatabase runs inside getAllQuestions.
     */
    public cf88_cmt_quiz_t04(Context context)
    {
        // Passing null as the cursor factory makes queries return the default cursor type.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // This assignment must come before fillQuestionsTable. addQuestion inserts through the
        // field, not through this parameter, and on a first open the field is still null, so
        // seeding without it would throw a NullPointerException.
        this.db = db;

        // Column order here matters only to the schema text. Inserts use ContentValues keyed by
        // column name, and reads use getColumnIndex, so no code depends on column positions.
        final String SQL_CREATE_QUESTIONS_TABLE = "CREATE TABLE " + TABLE_NAME + " ( " +
                COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                COLUMN_BANCA + " TEXT, " +
                COLUMN_QUESTION + " TEXT, " +
                COLUMN_OPTION1 + " TEXT, " +
                COLUMN_OPTION2 + " TEXT, " +
                COLUMN_CMT + " TEXT, " +
                COLUMN_ANSWER_NR + " INTEGER" +
                ")";

        // SQLiteOpenHelper runs onCreate inside a transaction. The table creation and the sixteen
        // inserts that follow therefore commit together when onCreate returns.
        db.execSQL(SQL_CREATE_QUESTIONS_TABLE);

        // Seeding happens only here, at creation time. An installed database keeps the rows it was
        // built with, even if fillQuestionsTable is edited, until a version bump makes onUpgrade
        // rebuild the table.
        fillQuestionsTable();

    }

    /**
     * The helper calls this when the stored version is lower than DATABASE_VERSION, for example
     * stored 1 with the constant raised to 2. The old and new numbers passed in are not inspected,
     * so every upgrade path does the same full rebuild.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1)
    {
        // Descarta a tabela e recria com as questões padrão
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        // Reusing onCreate gives the rebuilt table exactly the schema and seed rows of a fresh
        // install. Any rows the table held before the drop are discarded.
        onCreate(db);
    }

    /**
     * Each item is built with the six-argument constructor in the order banca, question, first
     * option, second option, cmt text and answer number, then passed straight to addQuestion.
     * Items are written in q1 to q16 order, so on a freshly created table their _id values run
     * from 1 to 16.
     */
    private void fillQuestionsTable()
    {
        // Adjacent literals joined with + form one multi-line string. Each "\n" + "\n" pair stores
        // a blank line verbatim, and the text is saved exactly as concatenated.
        Mdl_Quiz_Cmt01 q1 = new Mdl_Quiz_Cmt01("CESPE - PGE (PE) - Analista Judiciário 2019", "Ainda à luz da Constituição Federal de 1988, julgue o item subsecutivo.\n" +
                "\n" +
                "São órgãos do Poder Judiciário, entre outros, os tribunais militares, o Tribunal Superior do Trabalho e os juízes eleitorais.", "Certo", "Errado",
                "Art. 92º São órgãos do Poder Judiciário:\n" +
                        "\n" +
                        "VI - os Tribunais e Juízes Militares;\n" +
                        "\n" +
                        "II-A - o Tribunal Superior do Trabalho; (Incluído pela Emenda Constitucional nº 92, de 2016)\n" +
                        "\n" +
                        "V - os Tribunais e Juízes Eleitorais;",
                1);
        addQuestion(q1);

        Mdl_Quiz_Cmt01 q2 = new Mdl_Quiz_Cmt01("CESPE - ABIN - Oficial Técnico de Inteligência 2018", "A respeito do Poder Executivo, julgue o seguinte item.\n" +
                "\n" +
                "Nos termos da Constituição Federal de 1988, cabe ao Conselho da República, órgão superior de consulta do presidente da República, " +
                "pronunciar-se sobre intervenção federal, estado de sítio e estado de defesa, bem como sobre questões relevantes para a estabilidade das instituições democráticas.", "Certo", "Errado",
                "Art. 90º Compete ao Conselho da República pronunciar-se sobre:\n" +
                        "\n" +
                        "I - intervenção federal, estado de defesa e estado de sítio;\n" +
                        "\n" +
                        "II - as questões relevantes para a estabilidade das instituições democráticas.",
                1);
        addQuestion(q2);

        Mdl_Quiz_Cmt01 q3 = new Mdl_Quiz_Cmt01("CESPE - EMAP - Conhecimentos Básicos 2018", "No que se refere à organização dos poderes, julgue o item que segue.\n" +
                "\n" +
                "A Constituição Federal de 1988 prevê que atos do presidente da República contra probidade na administração são crimes de responsabilidade.", "Certo", "Errado",
                "Art. 85º São crimes de responsabilidade os atos do Presidente da República que atentem contra a Constituição Federal e, especialmente, contra:\n" +
                        "\n" +
                        "V - a probidade na administração;",
                1);
        addQuestion(q3);

        Mdl_Quiz_Cmt01 q4 = new Mdl_Quiz_Cmt01("CESPE - CGM de João Pessoa (PB) - Auditor Municipal de Controle Interno 2018", "De acordo com o art. 74 da Constituição Federal de 1988 (CF), " +
                "os Poderes Legislativo, Executivo e Judiciário manterão, de forma integrada, sistema de controle interno com algumas finalidades. Nesse sentido, julgue o item a seguir, a respeito da governança no setor público.\n" +
                "\n" +
                "Aos controles internos compete verificar a utilização dos recursos públicos, mas estão dispensados de analisar recursos administrados por entidades de direito privado, como é o caso de parcerias público-privadas, " +
                "em que há aplicação de recursos públicos e privados.", "Certo", "Errado",
                "Art. 74º Os Poderes Legislativo, Executivo e Judiciário manterão, de forma integrada, sistema de controle interno com a finalidade de:\n" +
                        "\n" +
                        "II - comprovar a legalidade e avaliar os resultados, quanto à eficácia e eficiência, da gestão orçamentária, financeira e patrimonial nos órgãos e entidades da administração federal, bem como da aplicação de recursos públicos por entidades de direito privado;",
                2);

        addQuestion(q4);

        Mdl_Quiz_Cmt01 q5 = new Mdl_Quiz_Cmt01("CESPE - CGM de João Pessoa (PB) - Auditor Municipal de Controle Interno 2018", "De acordo com o art. 74 da Constituição Federal de 1988 (CF), " +
                "os Poderes Legislativo, Executivo e Judiciário manterão, de forma integrada, sistema de controle interno com algumas finalidades. Nesse sentido, julgue o item a seguir, a respeito da governança no setor público.\n" +
                "\n" +
                "Entre as finalidades dos controles internos, excluem-se a de comprovar a legalidade e a de avaliar os resultados da gestão orçamentária, financeira e patrimonial.", "Certo", "Errado",
                "Art. 74º Os Poderes Legislativo, Executivo e Judiciário manterão, de forma integrada, sistema de controle interno com a finalidade de:\n" +
                        "\n" +
                        "II - comprovar a legalidade e avaliar os resultados, quanto à eficácia e eficiência, da gestão orçamentária, financeira e patrimonial nos órgãos e entidades da administração federal, bem como da aplicação de recursos públicos por entidades de direito privado;",
                2);
        addQuestion(q5);

        Mdl_Quiz_Cmt01 q6 = new Mdl_Quiz_Cmt01("CESPE - TCE (PE) - Analista de Gestão 2017", "A respeito de processo legislativo, julgue o item a seguir.\n" +
                "\n" +
                "Comissão do Senado Federal poderá propor emenda à Constituição, mas tal emenda, mesmo após discussão e votação em dois turnos em cada casa do Congresso Nacional," +
                " não poderá ser promulgada na vigência de intervenção federal.", "Certo", "Errado",
                "Art. 60º A Constituição poderá ser emendada mediante proposta:\n" +
                        "\n" +
                        "I - de um terço, no mínimo, dos membros da Câmara dos Deputados ou do Senado Federal;\n" +
                        "\n" +
                        "II - do Presidente da República;\n" +
                        "\n" +
                        "III - de mais da metade das Assembléias Legislativas das unidades da Federação, manifestando-se, cada uma delas, pela maioria relativa de seus membros.",
                2);
        addQuestion(q6);

        Mdl_Quiz_Cmt01 q7 = new Mdl_Quiz_Cmt01("CESPE - Instituto Rio Branco - Diplomata 2018", "No que tange aos direitos e garantias fundamentais e ao processo legislativo, " +
                "conforme disposto na Constituição Federal de 1988 (CF), julgue (C ou E) o item subsequente.\n" +
                "\n" +
                "A Câmara dos Deputados é a casa onde se devem iniciar todos os projetos de lei de iniciativa do presidente da República, do STF ou de tribunal superior," +
                " cabendo ao Senado o papel de casa revisora.", "Certo", "Errado",
                "Art. 64º A discussão e votação dos projetos de lei de iniciativa do Presidente da República, do Supremo Tribunal Federal e dos Tribunais Superiores terão início na Câmara dos Deputados.",
                1);
        addQuestion(q7);

        Mdl_Quiz_Cmt01 q8 = new Mdl_Quiz_Cmt01("CESPE - EMAP - Conhecimentos Básicos 2018", "Julgue o próximo item, relativo à organização dos poderes.\n" +
                "\n" +
                "Para ser aprovada, uma emenda à Constituição Federal de 1988 deverá ser discutida e votada em cada Casa do Congresso Nacional, em dois turnos," +
                " e sua aprovação dependerá da obtenção, em ambos os turnos, de três quintos dos votos dos respectivos membros, devendo o intervalo mínimo entre tais turnos de votação ser de trinta dias.",
                "Certo", "Errado",
                "Subseção II - " +
                        "Da Emenda à Constituição\n" +
                        "\n" +
                        "Art. 60º A Constituição poderá ser emendada mediante proposta:\n" +
                        "\n" +
                        "§ 2º A proposta será discutida e votada em cada Casa do Congresso Nacional, em dois turnos, considerando-se aprovada se obtiver," +
                        " em ambos, três quintos dos votos dos respectivos membros.",
                2);
        addQuestion(q8);

        Mdl_Quiz_Cmt01 q9 = new Mdl_Quiz_Cmt01("CESPE - Instituto Rio Branco - Diplomata 2018", "No que tange aos direitos e garantias fundamentais e ao processo legislativo," +
                " conforme disposto na Constituição Federal de 1988 (CF), julgue (C ou E) o item subsequente.\n" +
                "\n" +
                "As assembleias legislativas estaduais dispõem de competência para propor emenda à CF, desde que a iniciativa parta de mais da metade das assembleias " +
                "das unidades da Federação e pela maioria relativa dos membros de cada uma delas.", "Certo", "Errado",
                "Subseção II - " +
                        "Da Emenda à Constituição\n" +
                        "\n" +
                        "Art. 60º A Constituição poderá ser emendada mediante proposta:\n" +
                        "\n" +
                        "III - de mais da metade das Assembléias Legislativas das unidades da Federação, manifestando-se, cada uma delas, pela maioria relativa de seus membros.",
                1);
        addQuestion(q9);

        Mdl_Quiz_Cmt01 q10 = new Mdl_Quiz_Cmt01("MPE (SC) - Promotor de Justiça 2018", "A Constituição Federal estabelece que desde a posse os membros do Congresso Nacional não " +
                "poderão ser presos, salvo em flagrante de crime inafiançável, caso em que os autos serão remetidos dentro de vinte e quatro horas à Casa respectiva," +
                " para que, pelo voto da maioria de seus membros, resolva sobre a prisão.",
                "Certo", "Errado",
                "Art. 53º Os Deputados e Senadores são invioláveis, civil e penalmente, por quaisquer de suas opiniões, palavras e votos. (Redação dada pela Emenda Constitucional nº 35, de 2001)\n" +
                        "\n" +
                        "§ 2º Desde a expedição do diploma, os membros do Congresso Nacional não poderão ser presos, salvo em flagrante de crime inafiançável. " +
                        "Nesse caso, os autos serão remetidos dentro de vinte e quatro horas à Casa respectiva, para que, pelo voto da maioria de seus membros, resolva sobre a prisão. " +
                        "(Redação dada pela Emenda Constitucional nº 35, de 2001)",
                2);
        addQuestion(q10);

        // The last word of the question is split across two literals, "reconduçã" and "o.".
        // Concatenation rejoins them, so the stored text contains the whole word.
        Mdl_Quiz_Cmt01 q11 = new Mdl_Quiz_Cmt01("CESPE - EBSERH -  Conhecimentos Básicos 2018", "A Constituição Federal estabelece que os Procuradores-Gerais nos Estados somente poderão " +
                "ser destituídos do cargo de chefe da instituição por sentença criminal transitada em julgado, com inafastável observância do contraditório e da ampla defesa. " +
                "Havendo a destituição, será formada nova lista tríplice dentre integrantes da carreira, seguida de discricionária nomeação pelo Chefe do Poder Executivo, " +
                "para mandato de dois anos, permitida uma reconduçã" +
                "o.",
                "Certo", "Errado",
                "Art. 128º O Ministério Público abrange:\n" +
                        "\n" +
                        "II - os Ministérios Públicos dos Estados.\n" +
                        "\n" +
                        "§ 4º Os Procuradores-Gerais nos Estados e no Distrito Federal e Territórios poderão ser destituídos por deliberação da maioria absoluta do Poder Legislativo, na forma da lei complementar respectiva.",
                2);
        addQuestion(q11);

        Mdl_Quiz_Cmt01 q12 = new Mdl_Quiz_Cmt01("MPE (SC) - Promotor de Justiça 2018", "Dentre as vedações previstas pela Constituição Federal aos membros do Ministério " +
                "Público, encontram-se a proibição do exercício de atividade político-partidária e do exercício de qualquer outra função pública, ainda que o membro se encontre em disponibilidade.",
                "Certo", "Errado",
                "Art. 128º O Ministério Público abrange:\n" +
                        "\n" +
                        "II - as seguintes vedações:\n" +
                        "\n" +
                        "d) exercer, ainda que em disponibilidade, qualquer outra função pública, salvo uma de magistério;\n" +
                        "\n" +
                        "e) exercer atividade político-partidária; (Redação dada pela Emenda Constitucional nº 45, de 2004)",
                2);
        addQuestion(q12);

        Mdl_Quiz_Cmt01 q13 = new Mdl_Quiz_Cmt01("CESPE - STM - Analista Judiciário 2018", "Com relação à organização dos poderes e às funções essenciais à justiça, " +
                "julgue o item a seguir.\n" +
                "\n" +
                "De acordo com a Constituição Federal de 1988, o membro do Ministério Público Militar que atuar na primeira instância jurisdicional será processado e julgado por tribunal regional federal " +
                "quando da prática de crime comum, ressalvada a competência da justiça eleitoral.",
                "Certo", "Errado",
                "Art. 108º Compete aos Tribunais Regionais Federais:\n" +
                        "\n" +
                        "I - processar e julgar, originariamente:\n" +
                        "\n" +
                        "a) os juízes federais da área de sua jurisdição, incluídos os da Justiça Militar e da Justiça do Trabalho, nos crimes comuns e de responsabilidade, e os membros do Ministério Público da União, " +
                        "ressalvada a competência da Justiça Eleitoral;",
                1);
        addQuestion(q13);

        Mdl_Quiz_Cmt01 q14 = new Mdl_Quiz_Cmt01("CESPE - STJ -  Conhecimentos Básicos 2018", "A respeito do que dispõe a Constituição Federal de 1988 (CF) sobre o regime jurídico " +
                "da administração pública e o Poder Judiciário, julgue o item seguinte.\n" +
                "\n" +
                "É competência exclusiva do Superior Tribunal de Justiça julgar governadores de estado por crimes de responsabilidade.",
                "Certo", "Errado",
                "Art. 105º Compete ao Superior Tribunal de Justiça:\n" +
                        "\n" +
                        "I - processar e julgar, originariamente:\n" +
                        "\n" +
                        "a) nos crimes comuns, os Governadores dos Estados e do Distrito Federal, e, nestes e nos de responsabilidade, os desembargadores dos Tribunais de Justiça dos Estados e do Distrito Federal," +
                        " os membros dos Tribunais de Contas dos Estados e do Distrito Federal, os dos Tribunais Regionais Federais, dos Tribunais Regionais Eleitorais e do Trabalho, os membros dos Conselhos ou Tribunais de " +
                        "Contas dos Municípios e os do Ministério Público da União que oficiem perante tribunais;",
                2);
        addQuestion(q14);

        Mdl_Quiz_Cmt01 q15 = new Mdl_Quiz_Cmt01("CESPE - EMAP - Conhecimentos Básicos 2018", "No que se refere à organização dos poderes, julgue o item que segue.\n" +
                "\n" +
                "Segundo a Constituição Federal de 1988, o título de bacharel em direito é requisito indispensável ao cargo de ministro do Supremo Tribunal Federal.",
                "Certo", "Errado",
                "Art. 101º O Supremo Tribunal Federal compõe-se de onze Ministros, escolhidos dentre cidadãos com mais de trinta e cinco e menos de sessenta e cinco anos de idade, de notável saber jurídico e reputação ilibada.",
                2);
        addQuestion(q15);

        Mdl_Quiz_Cmt01 q16 = new Mdl_Quiz_Cmt01("CESPE - PGE (PE) - Recursos Humanos 2019", "Ainda à luz da Constituição Federal de 1988, julgue o item subsecutivo.\n" +
                "\n" +
                "A representação judicial e a consultoria jurídica dos estados são exercidas pelos procuradores estaduais, que são membros da advocacia pública.",
                "Certo", "Errado",
                "Art. 132º Os Procuradores dos Estados e do Distrito Federal, organizados em carreira, na qual o ingresso dependerá de concurso público de provas e títulos, com a participação da Ordem dos Advogados do Brasil " +
                        "em todas as suas fases, exercerão a representação judicial e a consultoria jurídica das respectivas unidades federadas. (Redação dada pela Emenda Constitucional nº 19, de 1998)",
                1);
        addQuestion(q16);
    }

    /**
     * This method copies the six getters into ContentValues by column name and inserts a single
     * row. _id is left out so SQLite assigns it. It depends on db already being set, which only
     * onCreate guarantees before fillQuestionsTable calls it.
     */
    private void addQuestion(Mdl_Quiz_Cmt01 c)
    {
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_BANCA, c.getBanca());
        cv.put(COLUMN_QUESTION, c.getQuestion());
        cv.put(COLUMN_OPTION1, c.getOption1());
        cv.put(COLUMN_OPTION2, c.getOption2());
        cv.put(COLUMN_CMT, c.getCmt());
        cv.put(COLUMN_ANSWER_NR, c.getAnswerNr());
        // The nullColumnHack argument is null, which works here because cv always holds six values
        // and is never empty. The row id that insert returns (or -1 on failure) is not used.
        db.insert(TABLE_NAME, null, cv);
    }

    /**
     * This method opens the database, creating and seeding it on first use, and maps every row
     * into a new list. An empty table yields an empty list rather than null.
     */
    public List<Mdl_Quiz_Cmt01> getAllQuestions()
    {
        List<Mdl_Quiz_Cmt01> questionList = new ArrayList<>();
        // On the very first call this triggers onCreate, so the query below already sees the
        // sixteen seeded rows. Later calls return the helper's cached handle.
        db = getReadableDatabase();

        // The query has no WHERE or ORDER BY clause, so all rows come back in whatever order
        // SQLite returns them. _id is selected but never copied into the model.
        Cursor c = db.rawQuery("SELECT * FROM " + TABLE_NAME, null);

        // moveToFirst returns false for a result with zero rows. In that case the do-while is
        // skipped and the cursor is never read at an invalid position.
        if (c.moveToFirst())
        {
            do
            {
                // Each row gets a fresh object built with the no-argument constructor and filled
                // through setters. Column indexes are looked up by name on every row, so any
                // column order in the table works.
                Mdl_Quiz_Cmt01 question = new Mdl_Quiz_Cmt01();
                question.setBanca(c.getString(c.getColumnIndex(COLUMN_BANCA)));
                question.setQuestion(c.getString(c.getColumnIndex(COLUMN_QUESTION)));
                question.setOption1(c.getString(c.getColumnIndex(COLUMN_OPTION1)));
                question.setOption2(c.getString(c.getColumnIndex(COLUMN_OPTION2)));
                question.setCmt(c.getString(c.getColumnIndex(COLUMN_CMT)));
                question.setAnswerNr(c.getInt(c.getColumnIndex(COLUMN_ANSWER_NR)));
                questionList.add(question);
            } while (c.moveToNext());
        }

        // Closing the cursor releases its row window. The database handle in db stays open for
        // later calls to this method.
        c.close();
        return questionList;
    }
}
