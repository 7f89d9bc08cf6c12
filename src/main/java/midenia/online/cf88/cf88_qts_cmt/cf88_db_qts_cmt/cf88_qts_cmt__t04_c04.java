/*
 * Creates a private SQLite database of multiple-choice exam questions, seeds it with fixed
 * questions on first creation, and reads every row back as model objects. The framework calls
 * onCreate the first time the database is opened; onCreate stores the handle it receives, builds
 * the quiz_questions table and calls fillQuestionsTable. fillQuestionsTable passes each question
 * to addQuestion, which writes through that stored handle. getAllQuestions opens the database,
 * which triggers the creation step on first use, and copies every row into a new list.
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

public class cf88_qts_cmt__t04_c04 extends SQLiteOpenHelper {

    /**
     * Name of the database file. Each helper class uses its own name, so this question set lives
     * in a separate file and is created and seeded independently of the others.
     */
    private static final String DATABASE_NAME = "cf88_qts_cmt__t04_c04";

    /**
     * If this number is raised, the framework calls onUpgrade on devices that hold an older file,
     * and onUpgrade drops and reseeds the table.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Assigned in onCreate so that addQuestion can insert through it. getAllQuestions later
     * replaces it with the readable handle. addQuestion has no other way to reach the database, so
     * this field must be set before any insert.
     */
    private SQLiteDatabase db;

    public cf88_qts_cmt__t04_c04(Context context) {

        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // This must run before fillQuestionsTable, because addQuestion writes through the field
        // rather than taking the database as a parameter. Without this assignment, the first
        // insert would hit a null field.
        this.db = db;

        // SQLite generates _id, and it is never copied back into the model. The other column names
        // must match, letter for letter, the strings used in addQuestion and getAllQuestions, or
        // getColumnIndex will not find them.
        final String SQL_CREATE_QUESTIONS_TABLE = "CREATE TABLE " +
                "quiz_questions" + " ( " +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "banca" + " TEXT, " +
            "question" + " TEXT, " +
            "option1" + " TEXT, " +
            "option2" + " TEXT, " +
            "option3" + " TEXT, " +
            "option4" + " TEXT, " +
            "option5" + " TEXT, " +
            "answer_nr" + " INTEGER,"+
                "cmt" + " TEXT" +
                " )";

        db.execSQL(SQL_CREATE_QUESTIONS_TABLE);
        // SQLiteOpenHelper runs onCreate inside a transaction, so the table and the seeded rows
        // are committed together. Seeding happens only when the database file is first created,
        // not on every open.
        fillQuestionsTable();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Drops all stored rows and rebuilds the table from the seed data. Edits to the questions
        // below therefore reach installed copies only when DATABASE_VERSION is raised.
        db.execSQL("DROP TABLE IF EXISTS " + "quiz_questions");
        onCreate(db);
    }

    /**
     * Builds each question from a source header, the prompt, five options, an answer number and an
     * explanatory text, then inserts them in sequence. The insertion order fixes the order in
     * which the autoincrement _id values are assigned: q1 gets 1, q2 gets 2 and q3 gets 3 in a
     * fresh table.
     */
    private void fillQuestionsTable() {

        // The answer number 3 is stored unchanged in answer_nr. The last argument quotes Art. 128,
        // and it ends up in the cmt column as the explanation for the keyed answer.
        Mdl_01_qts_cmt q1 = new Mdl_01_qts_cmt("FUNDATEC - GHC (RS) - Advogado 2021",
                "Em relação às funções essenciais à justiça, previstas na Constituição Federal, assinale a alternativa INCORRETA.",
                "a) O Ministério Público é instituição permanente, essencial à função jurisdicional do Estado, incumbindo-lhe a defesa da ordem jurídica, do regime democrático e dos interesses sociais e individuais indisponíveis.",
                "b) Ao Ministério Público é assegurada autonomia funcional e administrativa, podendo, observado o disposto no texto constitucional (Art. 169), propor ao Poder Legislativo a criação e extinção de seus cargos e serviços auxiliares, provendo-os por concurso público de provas ou de provas e títulos, a política remuneratória e os planos de carreira; a lei disporá sobre sua organização e funcionamento.",
                "c) O Ministério Público abrange: o Ministério Público da União, que compreende, de um lado, o Ministério Público Federal, o Ministério Público do Trabalho e o Ministério Público Militar; e, de outro, os Ministérios Públicos dos Estados e do Distrito Federal e Territórios.",
                "d) Os Procuradores dos Estados e do Distrito Federal, organizados em carreira, na qual o ingresso dependerá de concurso público de provas e títulos, com a participação da Ordem dos Advogados do Brasil em todas as suas fases, exercerão a representação judicial e a consultoria jurídica das respectivas unidades federadas.",
                "e) Aos procuradores dos Estados e do Distrito Federal, organizados em carreira, é assegurada estabilidade após três anos de efetivo exercício, mediante avaliação de desempenho perante os órgãos próprios, após relatório circunstanciado das corregedorias.",
                3,
                "Art. 128º O Ministério Público abrange:\n" +
                        "\n" +
                        "I - o Ministério Público da União, que compreende:\n" +
                        "\n" +
                        "a) o Ministério Público Federal;\n" +
                        "\n" +
                        "b) o Ministério Público do Trabalho;\n" +
                        "\n" +
                        "c) o Ministério Público Militar;\n" +
                        "\n" +
                        "d) o Ministério Público do Distrito Federal e Territórios;\n" +
                        "\n" +
                        "II - os Ministérios Públicos dos Estados.");

        addQuestion(q1);

        Mdl_01_qts_cmt q2 = new Mdl_01_qts_cmt("FCC - TRT (PE) - Analista Judiciário 2018",
                "Nos estritos termos da Constituição Federal acerca das funções essenciais à Justiça:",

                "a) O Ministério Público da União tem por chefe o Procurador-Geral de Justiça, nomeado pelo Presidente da República dentre integrantes da carreira, após a aprovação de seu nome pela maioria absoluta dos membros do Senado Federal.",
                "b) Dentre as funções institucionais do Ministério Público está a de prestar consultoria e assessoramento jurídico para o Poder Executivo.",
                "c) Os Procuradores-Gerais de Justiça nos Estados e no Distrito Federal e Territórios poderão ser destituídos por deliberação da maioria absoluta do Poder Legislativo, na forma da lei complementar respectiva.",
                "d) O Ministério Público não poderá requisitar diligências investigatórias, nem a instauração de inquérito policial, haja vista se tratar de atividade privativa de delegados de polícia.",
                "e) Aos membros do Ministério Público junto aos Tribunais de Contas não se aplica a vedação constitucional de participar de sociedade comercial.",
                3,
                "Art. 128º O Ministério Público abrange:\n" +
                        "\n" +
                        "§ 4º Os Procuradores-Gerais nos Estados e no Distrito Federal e Territórios poderão ser destituídos por deliberação da maioria absoluta do Poder Legislativo, na forma da lei complementar respectiva.");

        addQuestion(q2);

        Mdl_01_qts_cmt q3 = new Mdl_01_qts_cmt("MPDFT - Promotor de Justiça 2021",
                "Assinale a alternativa correta:\n" +
                        "\n" +
                        "O Ministério Público possui previsão na Constituição Federal e as funções institucionais estão previstas no art. 129 da CF. Deste modo pode ser afirmado o seguinte:",
                "a) O Ministério Público pode exercer, de modo suplementar aos advogados da fazenda pública, a defesa jurídica de entidades públicas, quando o advogado público for omisso ou desidioso no cumprimento de suas obrigações.",
                "b) Não diz respeito ao direito processual civil do Ministério Público a função de instauração do inquérito civil público, dado que pode servir, para além do próprio Termo de Ajuste de Conduta, a de suporte probatório para eventual ação penal, se dos elementos ali colhidos restarem elementos mínimos suficientes para uma denúncia criminal.",
                "c) Configura, entre outras, a função institucional de direito processual civil a função de zelar pelos serviços de relevância pública.",
                "d) É função processual do Ministério Público que atua junto ao Tribunal de Contas, o de promover a ação civil pública para reforma de acórdão manifestamente ilegal daquele Tribunal, em razão de interesse público evidenciado pela natureza da lide.",
                "e) Não é função de natureza processual civil ao Ministério Público o ajuizamento de ação para o fornecimento de remédio de alto custo para uma pessoa necessitada, eis que a defensoria pública é a encarregada constitucionalmente de tal medida processual.",
                3,
                "Art. 129º São funções institucionais do Ministério Público:\n" +
                        "\n" +
                        "II - zelar pelo efetivo respeito dos Poderes Públicos e dos serviços de relevância pública aos direitos assegurados nesta Constituição, promovendo as medidas necessárias a sua garantia;");

        addQuestion(q3);

    }

    /**
     * Copies each model getter into the column of the same name, so the column order in CREATE
     * TABLE does not matter here. Only the names must match.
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
        db.insert("quiz_questions", null, cv);
    }

    public List<Mdl_01_qts_cmt> getAllQuestions() {

        List<Mdl_01_qts_cmt> questionList = new ArrayList<>();
        // Opening the database here creates and seeds it through onCreate on the very first call,
        // so calling getAllQuestions is what first fills the table.
        db = getReadableDatabase();

        // The query has no ORDER BY, so the list follows whatever row order SQLite returns rather
        // than a guaranteed _id order.
        String selectQuery = "SELECT * FROM " + "quiz_questions";
        Cursor c = db.rawQuery(selectQuery, null);

        // moveToFirst returns false for an empty result, so the loop is skipped and an empty list
        // is returned instead of null.
        if (c.moveToFirst()) {
            do {
                Mdl_01_qts_cmt question = new Mdl_01_qts_cmt();
                question.setBanca(c.getString(c.getColumnIndex("banca")));
                question.setQuestion(c.getString(c.getColumnIndex("question")));
                question.setOption1(c.getString(c.getColumnIndex("option1")));
                question.setOption2(c.getString(c.getColumnIndex("option2")));
                question.setOption3(c.getString(c.getColumnIndex("option3")));
                question.setOption4(c.getString(c.getColumnIndex("option4")));
                question.setOption5(c.getString(c.getColumnIndex("option5")));
                question.setAnswerNr(c.getInt(c.getColumnIndex("answer_nr")));
                question.setCmt(c.getString(c.getColumnIndex("cmt")));
                questionList.add(question);
            } while (c.moveToNext());
        }

        // The cursor is closed only after every row has been copied into a model object, so the
        // returned list no longer depends on it. The database handle stays open and remains stored
        // in the field.
        c.close();
        return questionList;
    }

}
