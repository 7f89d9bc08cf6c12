/*
 * Ships a fixed set of multiple-choice questions in a local SQLite database and reads them back as
 * a list of Mdl_01_qts_cmt objects. Each row holds the source exam line, the question, five
 * options, the number of the right option and a legal text that explains the answer. The first
 * time the helper opens the database, onCreate builds the table and seeds ten questions through
 * fillQuestionsTable and addQuestion. A version change drops the table and runs that same path
 * again. The seeding path and getAllQuestions share the db field, and callers only construct the
 * helper and call getAllQuestions.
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
 * As a SQLiteOpenHelper subclass, the framework decides when onCreate and onUpgrade run: on the
 * first getReadableDatabase or getWritableDatabase call, not when the object is built. The
 * framework also wraps both callbacks in a transaction, so table creation and seeding are
 * committed together.
 */
public class cf88_qts_cmt__t03_c04 extends SQLiteOpenHelper {

    // Defino el nombre de la DataBase.
    private static final String DATABASE_NAME = "cf88_qts_cmt__t03_c04";
    // Define la versão da DataBase.
    private static final int DATABASE_VERSION = 2;

    /**
     * Shared handle. onCreate sets it so addQuestion can insert without opening the database
     * again, and getAllQuestions overwrites it with its readable handle. It stays null until one
     * of those two methods runs, so addQuestion is only reached from inside onCreate, after the
     * assignment.
     */
    private SQLiteDatabase db;


    /**
     * Creating the helper does not touch the database file. The name becomes the file name, and
     * the null CursorFactory selects the default cursor type.
     */
    public cf88_qts_cmt__t03_c04(Context context )
    {
        // The framework compares DATABASE_VERSION with the version stored in an existing file. A
        // file stored at version 1 makes the next open call onUpgrade(db, 1, 2), and a missing
        // file makes it call onCreate.
        super( context , DATABASE_NAME, null, DATABASE_VERSION );
    }


    /**
     * Runs only when the database file does not exist yet, on the first open.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Keep this assignment first. addQuestion inserts through this.db, not through the
        // parameter, so without it every seed insert would run against a null handle.
        this.db = db;

        // _id is AUTOINCREMENT, so the inserts never supply it. answer_nr is the only integer
        // column besides _id, and in the seeded rows its values run from 1 to 5, one for each of
        // the five option columns.
        final String SQL_CREATE_QUESTIONS_TABLE = "CREATE TABLE " +
                "quiz_questions ( " +  "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "banca" + " TEXT, " +
                "question" + " TEXT, " +
                "option1" + " TEXT, " +
                "option2" + " TEXT, " +
                "option3" + " TEXT, " +
                "option4" + " TEXT, " +
                "option5" + " TEXT, " +
                "answer_nr" + " INTEGER," +
                "cmt" + " TEXT )";

        // The table must exist before fillQuestionsTable runs, or every insert fails with no such
        // table.
        db.execSQL(SQL_CREATE_QUESTIONS_TABLE); // Executar comando Sql para criar tabela no BD SQLITE
        // Runs inside the framework's onCreate transaction, so the ten inserts become visible
        // together with the new table.
        fillQuestionsTable(); // Executar o preenchimento da tabela
    }

    // Executa uma atualização do BD
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldersion, int newVersion) {
        // Every version change takes this path, and the old version number is never read. Dropping
        // the table discards all stored rows, including any added after seeding. Dropping it also
        // clears its AUTOINCREMENT counter, so the reseeded rows start again at _id 1.
        db.execSQL("DROP TABLE IF EXISTS quiz_questions");
        // Rebuilds the schema and reseeds the same ten questions through the normal creation path.
        // This reassigns the db field as well.
        onCreate(db);
    }

    // Preenche BD ligando a função addQuestion()
    private void fillQuestionsTable() {
        // Each question is built and inserted immediately, one at a time. On a fresh table the
        // insert order fixes the ids: q1 gets _id 1 and q10 gets _id 10.
        Mdl_01_qts_cmt q1 = new Mdl_01_qts_cmt("FGV - Câmara de Salvador (BA) - Analista Legislativo Municipal 2018",

                "Conforme previsto na Constituição da República de 1988, o controle externo da Câmara Municipal é exercido:",
                "a) com o auxílio dos respectivos Tribunais de Contas ou Conselhos de Contas, onde houver;",
                "b) pelo Congresso Nacional onde não houver Tribunal de Contas;", "c) com o auxílio dos Tribunais de Contas dos Estados ou do Poder Judiciário;",
                "d) com o auxílio do Poder Executivo e dos Tribunais de Contas Estaduais, onde houver;",
                "e) com o auxílio do Congresso Nacional ou dos Conselhos ou Tribunais de Contas dos Estados.",
                1,
                "Art. 31º A fiscalização do Município será exercida pelo Poder Legislativo Municipal, mediante controle externo, e pelos sistemas de controle interno do Poder Executivo Municipal, na forma da lei.\n§ 1º O controle externo da Câmara Municipal será exercido com o auxílio dos Tribunais de Contas dos Estados ou do Município ou dos Conselhos ou Tribunais de Contas dos Municípios, onde houver.");

        // This insert uses the db field that onCreate has just set.
        addQuestion(q1);

        Mdl_01_qts_cmt q2 = new Mdl_01_qts_cmt("NUCEPE - PC (PI) - Delegado de Polícia Civil 2018",

                "É competência do Município, conforme a Constituição Federal de 1988:",
                "a) legislar sobre assuntos de interesse local;", "b) exploração dos serviços de gás canalizado;",
                "c) instituir regiões metropolitanas, aglomerações urbanas e microrregiões;",
                "d) combater as causas da pobreza e os fatores de marginalização, promovendo a integração social;",
                "e) legislar sobre normas de consumo.",
                1,
                "Art. 30º Compete aos Municípios:\nI - legislar sobre assuntos de interesse local;");

        addQuestion(q2);

        Mdl_01_qts_cmt q3 = new Mdl_01_qts_cmt("IBADE - SEDURB (PB) - Agente de Controle Urbano 2018",

                "Compete aos municípios, de acordo com a Constituição Federal de 1988:",
                "a) instituir e arrecadar os tributos de sua competência, bem como aplicar suas rendas, sem prejuízo da obrigatoriedade de prestar contas e publicar balancetes nos prazos fixados em lei.",
                "b) assegurar a defesa nacional.", "c) permitir, nos casos previstos em lei complementar, que forças estrangeiras transitem pelo território nacional ou nele permaneçam temporariamente.",
                "d) exercer a classificação, para efeito indicativo, de diversões públicas e de programas de rádio e televisão.",
                "e) executar os serviços de polícia marítima, aeroportuária e de fronteiras.",
                1,
                "Art. 30º Compete aos Municípios:\n\nIII - instituir e arrecadar os tributos de sua competência, bem como aplicar suas rendas, sem prejuízo da obrigatoriedade de prestar contas e publicar balancetes nos prazos fixados em lei;");

        addQuestion(q3);

        // answer_nr 3 here selects option3, the urban transport alternative, which matches item V
        // of Art. 30 quoted in the explanation.
        Mdl_01_qts_cmt q4 = new Mdl_01_qts_cmt("CONSULPLAN - Prefeitura de Suzano (SP) - Assistente Jurídico 2021",

                "Nos termos da Constituição Federal, considerando-se o que dispõe o Art. 30, compete ao Município organizar e prestar o serviço de:",
                "a) Segurança pública de forma direta ou delegada.", "b) Saúde pública mediante delegação de competência federal.",
                "c) Transporte urbano de forma centralizada ou descentralizada.",
                "d) Educação básica mediante delegação de competência estadual.",
                "e) ----------",
                3,
                "Art. 30º Compete aos Municípios:\n\nV - organizar e prestar, diretamente ou sob regime de concessão ou permissão, os serviços públicos de interesse local, incluído o de transporte coletivo, que tem caráter essencial;");

        addQuestion(q4);

        // The explanation text joins three legal passages with blank lines (\n\n), and those line
        // breaks are stored as part of the string.
        Mdl_01_qts_cmt q5 = new Mdl_01_qts_cmt("CESPE - SEFAZ (RS) - Auditor do Estado 2018",

                "Emenda à Constituição de determinado estado da Federação que extinga os tribunais de contas dos municípios desse ente federado será",
                "a) inconstitucional, porque a CF proíbe expressamente tanto a criação quanto a supressão desses órgãos, se existentes.",
                "b) inconstitucional, porque a extinção por norma estadual atenta contra o pacto federativo.",
                "c) constitucional, porque a CF não proíbe a extinção de tribunais de contas dos municípios.",
                "d) constitucional, uma vez que não haverá prejuízo ao controle externo, pois o Tribunal de Contas da União assumirá suas funções.",
                "e) inconstitucional, porque, em decorrência do princípio do controle fiscalizatório, financeiro e patrimonial, é proibida a extinção de tribunais de contas dos municípios.",
                3,
                "Art. 31º A fiscalização do Município será exercida pelo Poder Legislativo Municipal, mediante controle externo, e pelos sistemas de controle interno do Poder Executivo Municipal, na forma da lei.\n\n§ 1º O controle externo da Câmara Municipal será exercido com o auxílio dos Tribunais de Contas dos Estados ou do Município ou dos Conselhos ou Tribunais de Contas dos Municípios, onde houver.\n\n§ 4º É vedada a criação de Tribunais, Conselhos ou órgãos de Contas Municipais.");

        addQuestion(q5);

        // All five options differ only in quorum, interval and who promulgates the law. answer_nr
        // 3 selects the option with ten days, two thirds and promulgation by the Câmara, which is
        // the wording of the Art. 29 text quoted below.
        Mdl_01_qts_cmt q6 = new Mdl_01_qts_cmt("VUNESP - PauliPrev (SP) - Procurador Autárquico 2018",

                "Com relação à autonomia municipal, consagrada pela Constituição Federal de 1988, assinale a alternativa correta.",
                "a) O Município reger-se-á por lei orgânica, votada em dois turnos, com o interstício mínimo de trinta dias, e aprovada por maioria absoluta dos membros da Câmara Municipal, que a promulgará.",
                "b) O Município reger-se-á por lei orgânica, votada em dois turnos, com o interstício mínimo de trinta dias, e aprovada por maioria absoluta dos membros da Câmara Municipal, e promulgada pelo Prefeito Municipal.",
                "c) O Município reger-se-á por lei orgânica, votada em dois turnos, com o interstício mínimo de dez dias, e aprovada por dois terços dos membros da Câmara Municipal, que a promulgará.",
                "d) O Município reger-se-á por lei orgânica, votada em dois turnos, com o interstício mínimo de trinta dias, e aprovada por dois terços dos membros da Câmara Municipal, e promulgada pelo Prefeito Municipal.",
                "e) O Município reger-se-á por lei orgânica, votada em dois turnos, com o interstício mínimo de quarenta e cinco dias, e aprovada por maioria absoluta dos membros da Câmara Municipal, que a promulgará.",
                3,
                "Art. 29º O Município reger-se-á por lei orgânica, votada em dois turnos, com o interstício mínimo de dez dias, e aprovada por dois terços dos membros da Câmara Municipal, que a promulgará, atendidos os princípios estabelecidos nesta Constituição, na Constituição do respectivo Estado e os seguintes preceitos:");

        addQuestion(q6);

        Mdl_01_qts_cmt q7 = new Mdl_01_qts_cmt("IBADE - SEDURB (PB) - Agente de Controle Urbano 2018",

                "No que tange às noções gerais das normas da Constituição Federal relativas aos municípios e sua organização político-administrativa, assinale a assertiva correta.",
                "a) A criação, a incorporação, a fusão e o desmembramento de municípios, far-se-ão por lei federal, dentro do período determinado por lei complementar.",
                "b) É vedada, nos termos da lei, aos municípios, participação no resultado da exploração de petróleo ou gás natural, de recursos hídricos para fins de geração de energia elétrica.",
                "c) A posse do prefeito e do vice-prefeito ocorrerá no dia 1º de fevereiro do ano subsequente ao da eleição.",
                "d) O município reger-se-á por lei orgânica, votada em dois turnos, com o interstício mínimo de dez dias, e aprovada por dois terços dos membros da Câmara Municipal.",
                "e) A eleição do prefeito, do vice-prefeito e dos vereadores, terão mandato de seis anos, mediante pleito direto e simultâneo realizado em todo o país.",
                4,
                "Art. 29º O Município reger-se-á por lei orgânica, votada em dois turnos, com o interstício mínimo de dez dias, e aprovada por dois terços dos membros da Câmara Municipal, que a promulgará, atendidos os princípios estabelecidos nesta Constituição, na Constituição do respectivo Estado e os seguintes preceitos:");

        addQuestion(q7);

        // answer_nr 4 selects the seventy-percent payroll option, which is the wording of § 1 of
        // Art. 29-A quoted in the explanation.
        Mdl_01_qts_cmt q8 = new Mdl_01_qts_cmt("VUNESP - IPSM - Procurador 2018",

                "Assinale a alternativa que está de acordo com o disposto na Constituição Federal.",
                "a) A fiscalização do Município será exercida pelo Poder Legislativo Municipal, mediante controle interno.",
                "b) As contas dos Municípios ficarão, durante trinta dias, anualmente, à disposição de qualquer contribuinte.",
                "c) Ainda é possível a criação de Tribunais, Conselhos ou órgãos de Contas Municipais, em virtude da edição de recente Emenda Constitucional.",
                "d) A Câmara Municipal não gastará mais de setenta por cento de sua receita com folha de pagamento, incluído o gasto com o subsídio de seus Vereadores.",
                "e) O parecer prévio, emitido pelo órgão competente sobre as contas que o Prefeito deve anualmente prestar, só deixará de prevalecer por decisão da maioria absoluta dos membros da Câmara Municipal.",
                4,
                "Art. 29º-A. O total da despesa do Poder Legislativo Municipal, incluídos os subsídios dos Vereadores e excluídos os gastos com inativos, não poderá ultrapassar os seguintes percentuais, relativos ao somatório da receita tributária e das transferências previstas no § 5º do art. 153 e nos arts. 158 e 159, efetivamente realizado no exercício anterior: (Incluído pela Emenda Constitucional nº 25, de 2000)\n\n§ 1º  A Câmara Municipal não gastará mais de setenta por cento de sua receita com folha de pagamento, incluído o gasto com o subsídio de seus Vereadores. (Incluído pela Emenda Constitucional nº 25, de 2000)");

        addQuestion(q8);

        Mdl_01_qts_cmt q9 = new Mdl_01_qts_cmt("FGV - OAB - Advogado 2021",

                "A Constituição do Estado Alfa, em seu Art. 32, dispõe que “os vencimentos dos servidores públicos municipais da administração direta e indireta são pagos até o último dia de cada mês, corrigindo-se monetariamente seus valores se o pagamento se der além desse prazo”.\n\nConsiderando os termos do preceito mencionado, assinale a afirmativa correta.",
                "a) Embora a CRFB/88 preconize ser de competência dos Municípios dispor sobre assuntos de interesse local, incumbe à União legislar, privativamente, sobre a organização administrativa e financeira dos entes federados; logo, o Art. 32 da Constituição do Estado Alfa é inconstitucional.", "b) Apesar de o Art. 32 da Constituição do Estado Alfa não apresentar vício formal de inconstitucionalidade, ele apresenta vício de ordem material, pois a CRFB/88 dispõe que os vencimentos dos servidores públicos devem ser pagos até o quinto dia útil do mês subsequente.",
                "c) O Art. 32 da Constituição do Estado Alfa não padece de vício de inconstitucionalidade, pois a CRFB/88 autoriza os Estados a dispor sobre a organização administrativa dos entes municipais que se encontram em sua circunscrição territorial.",
                "d) O referido dispositivo da Constituição do Estado Alfa é inconstitucional porque, ao estabelecer regra afeta aos servidores municipais, viola, com isso, a autonomia municipal para disciplinar a matéria.",
                "e) ----------",
                4,
                "Art. 30º Compete aos Municípios:\n\nI - legislar sobre assuntos de interesse local;\n\nArt. 34º A União não intervirá nos Estados nem no Distrito Federal, exceto para:\n\nVII - assegurar a observância dos seguintes princípios constitucionais:\n\nc) autonomia municipal;");

        addQuestion(q9);

        // answer_nr 5 is the highest value used in the seed, and here it points to option5, the
        // alternative that names municipal competence.
        Mdl_01_qts_cmt q10 = new Mdl_01_qts_cmt("FGV - PC (RN) - Escrivão 2021",
                "A Constituição do Estado Alfa, com o objetivo de uniformizar a forma de organização e prestação do serviço público de transporte coletivo municipal, estabeleceu os requisitos a serem observados pelos Municípios na sua exploração, direta ou indireta.\n\nConsiderando a divisão constitucional de competências, é correto afirmar que a Constituição do Estado Alfa:",
                "a) pode disciplinar a matéria, mas suas normas só são vinculantes para os Municípios integrantes do pacto estadual;",
                "b) pode apenas estabelecer as normas gerais sobre a matéria, que deve ser objeto de detalhamento por cada Município;",
                "c) pode disciplinar a matéria, pois tem função uniformizadora e os Municípios estão sujeitos às suas normas;",
                "d) somente pode disciplinar a matéria caso a União tenha editado lei complementar delegando essa competência;",
                "e) não pode disciplinar a matéria, por ser de competência legislativa dos Municípios.",
                5,
                "Art. 30º Compete aos Municípios:\n\nV - organizar e prestar, diretamente ou sob regime de concessão ou permissão, os serviços públicos de interesse local, incluído o de transporte coletivo, que tem caráter essencial;");

        addQuestion(q10);
    }

    /**
     * Each getter of the model goes under a key spelled exactly like a column in the CREATE TABLE
     * statement. A key that matches no column makes that insert fail.
     */
    private void addQuestion(Mdl_01_qts_cmt question) {
        // A fresh ContentValues per call, so values from one question never carry over into the
        // next row.
        ContentValues cv = new ContentValues();
        cv.put("banca", question.getBanca());
        cv.put("question", question.getQuestion());
        cv.put("option1", question.getOption1());
        cv.put("option2", question.getOption2());
        cv.put("option3", question.getOption3());
        cv.put("option4", question.getOption4());
        cv.put("option5", question.getOption5());
        // The answer number is stored as an integer so that getAllQuestions can read it back with
        // getInt.
        cv.put("answer_nr", question.getAnswerNr());
        cv.put("cmt", question.getCmt());
        // The null nullColumnHack is allowed because cv always holds nine values and is never
        // empty. db.insert reports failure by returning -1 instead of throwing, and the returned
        // row id is not read here.
        db.insert("quiz_questions", null, cv);
    }


    /**
     * Returns every row of the table as a new model object, one per row, and an empty list when
     * the table has no rows. The _id column is read by the query but never copied into the
     * objects.
     */
    public List<Mdl_01_qts_cmt> getAllQuestions(){
        // A new list is built on each call, so callers never share a list between calls.
        List<Mdl_01_qts_cmt> questionList = new ArrayList<>();
        // On the very first call this open triggers onCreate, so the query below already sees the
        // ten seeded rows. The call also replaces the handle stored in the db field.
        db = getReadableDatabase(); // acede ao banco para leitura!!
        // executa o select
        Cursor c = db.rawQuery("SELECT * FROM " + "quiz_questions", null);
        // moveToFirst returns false when the table is empty, which skips the loop and leads
        // straight to closing the cursor and returning the empty list.
        if (c.moveToFirst()) {
            // A do-while is used because moveToFirst has already placed the cursor on the first
            // row, and that row must be read before the first moveToNext.
            do {
                // The no-argument constructor plus setters fills the object field by field, with
                // no use of the constructor order from the seed code.
                Mdl_01_qts_cmt question = new Mdl_01_qts_cmt();
                // Columns are looked up by name on every row, so these names must stay in step
                // with the CREATE TABLE statement.
                question.setBanca(c.getString(c.getColumnIndex("banca")));
                question.setQuestion(c.getString(c.getColumnIndex("question")));
                question.setOption1(c.getString(c.getColumnIndex("option1")));
                question.setOption2(c.getString(c.getColumnIndex("option2")));
                question.setOption3(c.getString(c.getColumnIndex("option3")));
                question.setOption4(c.getString(c.getColumnIndex("option4")));
                question.setOption5(c.getString(c.getColumnIndex("option5")));
                // getInt reads the stored option number, from 1 to 5 in the seeded rows.
                question.setAnswerNr(c.getInt(c.getColumnIndex("answer_nr")));
                question.setCmt(c.getString(c.getColumnIndex("cmt")));
                // The list gets rows in the same order the cursor walks them.
                questionList.add(question);
            } while(c.moveToNext());
        }
        // Only the cursor is closed here. The database handle stays open, owned by the helper and
        // kept in the db field.
        c.close(); // obs: precisa colocar o close()!!
        // Returns the list that was filled row by row, or an empty list when the table has no
        // rows.
        return questionList;
    }
}
