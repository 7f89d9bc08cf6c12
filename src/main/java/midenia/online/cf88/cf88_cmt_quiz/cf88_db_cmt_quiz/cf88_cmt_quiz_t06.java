/*
 * Keeps a separate SQLite file of quiz entries that is created and seeded with six fixed entries
 * the first time it is opened. Each entry is built as a Mdl_Quiz_Cmt01 in fillQuestionsTable and
 * written through addQuestion. getAllQuestions turns every stored row back into an object of the
 * same type. The shared SQLiteDatabase field links the write path and the read path: onCreate
 * assigns it before seeding, and getAllQuestions assigns it again when it opens the file. Bumping
 * DATABASE_VERSION routes through onUpgrade, which drops and rebuilds the table with the seed
 * data.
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

public class cf88_cmt_quiz_t06 extends SQLiteOpenHelper {

    /**
     * Distinct file name, so this helper's rows never mix with any other helper that also uses a
     * quiz_questions table.
     */
    private static final String DATABASE_NAME = "cf88_cmt_quiz_t06";
    /**
     * Compared with the version stored in the file on open. A higher value here triggers
     * onUpgrade, which replaces all stored rows with the current seed list.
     */
    private static final int DATABASE_VERSION = 2;

    /**
     * Null until onCreate or getAllQuestions runs; addQuestion depends on it being set.
     */
    private SQLiteDatabase db;

    /**
     * Only records name and version; opening and creation are deferred until the first
     * getReadableDatabase call.
     */
    public cf88_cmt_quiz_t06(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Set first so the inserts made by fillQuestionsTable go to the database being created.
        // Using the field before this assignment would hit null during first creation.
        this.db = db;

        // Six columns besides _id. getAllQuestions copies back five text columns and answer_nr;
        // _id is generated by AUTOINCREMENT and left unread.
        final String SQL_CREATE_QUESTIONS_TABLE = "CREATE TABLE " +
                "quiz_questions" + " ( " +
                "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "banca" + " TEXT, " +
                "question" + " TEXT, " +
                "option1" + " TEXT, " +
                "option2" + " TEXT, " +
                "cmt" + " TEXT, " +
                "answer_nr" + " INTEGER" + ")";
        db.execSQL(SQL_CREATE_QUESTIONS_TABLE);
        // Seeding is tied to creation only. Appending an entry to fillQuestionsTable changes
        // nothing on a device that already has the file until the version number is raised.
        fillQuestionsTable();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS keeps the drop from failing when the table is missing. onCreate then recreates
        // and refills it, so old rows, whatever they held, are replaced.
        db.execSQL("DROP TABLE IF EXISTS " + "quiz_questions");
        onCreate(db);
    }

    /**
     * All six entries follow the same pattern: construct, then insert immediately. Rows therefore
     * appear in the table in the order written here, q1 first and q6 last.
     */
    private void fillQuestionsTable() {
        Mdl_Quiz_Cmt01 q1 = new Mdl_Quiz_Cmt01(
                //TITULO
                "MPE (SC) - Promotor de Justiça 2018",
                //ENUNCIADO
                "Segundo o artigo 156, III, da Constituição Federal, compete exclusivamente aos Municípios instituir impostos sobre serviços de qualquer natureza.",
                //ALTERNATIVAS
                "Certo", "Errado",
                //CMT CF/88
                "Art. 156º Compete aos Municípios instituir impostos sobre:\n" +
                "\n" +
                "III - serviços de qualquer natureza, não compreendidos no art. 155, II, definidos em lei complementar. (Redação dada pela Emenda Constitucional nº 3, de 1993)",
                //GABARITO
                2);
        // First row on a new file, taking _id 1; its stored answer_nr is 2.
        addQuestion(q1);
        Mdl_Quiz_Cmt01 q2 = new Mdl_Quiz_Cmt01(
                //TITULO
                "MPE (SC) - Promotor de Justiça 2018",
                //ENUNCIADO
                "Estabelecendo divisão de tributos entre os entes federativos, a Constituição Federal conferiu aos Municípios a instituição de imposto sobre a propriedade predial e territorial urbana, permitindo sua progressividade em razão do valor do imóvel, bem como a diferenciação de alíquotas de acordo com a localização e o uso do imóvel.",
                //ALTERNATIVAS
                "Certo", "Errado",
                //CMT CF/88
                "Art. 156º Compete aos Municípios instituir impostos sobre:\n" +
                "\n" +
                "I - propriedade predial e territorial urbana;\n" +
                "\n" +
                "§ 1º Sem prejuízo da progressividade no tempo a que se refere o art. 182, § 4º, inciso II, o imposto previsto no inciso I poderá: (Redação dada pela Emenda Constitucional nº 29, de 2000)\n" +
                "\n" +
                "I – ser progressivo em razão do valor do imóvel; e (Incluído pela Emenda Constitucional nº 29, de 2000)\n" +
                "\n" +
                "II – ter alíquotas diferentes de acordo com a localização e o uso do imóvel. (Incluído pela Emenda Constitucional nº 29, de 2000)",
                //GABARITO
                1);
        // q2, q3 and q4 store answer_nr 1, so the seeded answers are not one constant value across
        // the list.
        addQuestion(q2);
        Mdl_Quiz_Cmt01 q3 = new Mdl_Quiz_Cmt01(
                //TITULO
                "MPE (SC) - Promotor de Justiça 2018",
                //ENUNCIADO
                "A Constituição Federal houve por limitar o poder de tributar da União, dos Estados, do Distrito Federal e dos Municípios, vedando, dentre outras hipóteses, a exigência ou o aumento de tributo sem prévia previsão legislativa, bem como a cobrança de tributos em relação a fatos geradores ocorridos antes do início da vigência da lei que os houver instituído ou aumentado.",
                //ALTERNATIVAS
                "Certo", "Errado",
                //CMT CF/88
                "Art. 150º Sem prejuízo de outras garantias asseguradas ao contribuinte, é vedado à União, aos Estados, ao Distrito Federal e aos Municípios:\n" +
                "\n" +
                "I - exigir ou aumentar tributo sem lei que o estabeleça;\n" +
                "\n" +
                "III - cobrar tributos:\n" +
                "\n" +
                "a) em relação a fatos geradores ocorridos antes do início da vigência da lei que os houver instituído ou aumentado;",
                //GABARITO
                1);
        addQuestion(q3);
        Mdl_Quiz_Cmt01 q4 = new Mdl_Quiz_Cmt01(
                //TITULO
                "MPE (SC) - Promotor de Justiça 2018",
                //ENUNCIADO
                "A isenção é uma das causas de exclusão do crédito tributário a qual depende de lei específica, consoante se infere do art. 150, § 6°, da Constituição Federal. Contudo, ao excluir o crédito, não se afasta o sujeito passivo de cumprir as obrigações acessórias.",
                //ALTERNATIVAS
                "Certo", "Errado",
                //CMT CF/88
                "Art. 150º Sem prejuízo de outras garantias asseguradas ao contribuinte, é vedado à União, aos Estados, ao Distrito Federal e aos Municípios:\n" +
                "\n" +
                "§ 6º Qualquer subsídio ou isenção, redução de base de cálculo, concessão de crédito presumido, anistia ou remissão, relativos a impostos, taxas ou contribuições, só poderá ser concedido mediante lei específica, federal, estadual ou municipal, que regule exclusivamente as matérias acima enumeradas ou o correspondente tributo ou contribuição, sem prejuízo do disposto no art. 155, § 2.º, XII, g. (Redação dada pela Emenda Constitucional nº 3, de 1993)\n" +
                "\n" +
                "§ 7º A lei poderá atribuir a sujeito passivo de obrigação tributária a condição de responsável pelo pagamento de imposto ou contribuição, cujo fato gerador deva ocorrer posteriormente, assegurada a imediata e preferencial restituição da quantia paga, caso não se realize o fato gerador presumido. (Incluído pela Emenda Constitucional nº 3, de 1993)" ,
                //GABARITO
                1);
        // Each constructor call passes four strings for option and text fields plus the multi-line
        // excerpt; the "\n" sequences are kept verbatim in the TEXT column.
        addQuestion(q4);
        Mdl_Quiz_Cmt01 q5 = new Mdl_Quiz_Cmt01(
                //TITULO
                "CESPE - EMAP -  Analista Portuário 2018",
                //ENUNCIADO
                "No que se refere ao estabelecido pela Constituição Federal de 1988 sobre programação financeira e orçamentária, julgue o seguinte item.\n" +
                "\n" +
                "A concessão ou o remanejamento de recursos orçamentários de uma categoria de programação para outra, no âmbito das atividades de inovação, está sujeita à prévia autorização legislativa.",
                //ALTERNATIVAS
                "Certo", "Errado",
                //CMT CF/88
                "Art. 167º São vedados:\n" +
                "\n" +
                "§ 5º A transposição, o remanejamento ou a transferência de recursos de uma categoria de programação para outra poderão ser admitidos, no âmbito das atividades de ciência, tecnologia e inovação, com o objetivo de viabilizar os resultados de projetos restritos a essas funções, mediante ato do Poder Executivo, sem necessidade da prévia autorização legislativa prevista no inciso VI deste artigo. (Incluído pela Emenda Constitucional nº 85, de 2015)" ,
                //GABARITO
                2);
        // q5 and q6 both store answer_nr 2. Across the six rows, the values are 2, 1, 1, 1, 2 and
        // 2.
        addQuestion(q5);
        Mdl_Quiz_Cmt01 q6 = new Mdl_Quiz_Cmt01(
                //TITULO
                "CESPE - Prefeitura de Boa Vista (RR) -  Procurador Municipal 2019",
                //ENUNCIADO
                "De acordo com a Constituição Federal de 1988, julgue o seguinte item, acerca de direito financeiro e princípios orçamentários.\n" +
                "\n" +
                "A admissão de pessoal por empresa pública municipal dispensa autorização específica na lei de diretrizes orçamentárias.",
                //ALTERNATIVAS
                "Certo", "Errado",
                //CMT CF/88
                "Art. 169º A despesa com pessoal ativo e inativo e pensionistas da União, dos Estados, do Distrito Federal e dos Municípios não pode exceder os limites estabelecidos em lei complementar. (Redação dada pela Emenda Constitucional nº 109, de 2021)\n" +
                "\n" +
                "§ 1º A concessão de qualquer vantagem ou aumento de remuneração, a criação de cargos, empregos e funções ou alteração de estrutura de carreiras, bem como a admissão ou contratação de pessoal, a qualquer título, pelos órgãos e entidades da administração direta ou indireta, inclusive fundações instituídas e mantidas pelo poder público, só poderão ser feitas: (Renumerado do parágrafo único, pela Emenda Constitucional nº 19, de 1998)\n" +
                "\n" +
                "II - se houver autorização específica na lei de diretrizes orçamentárias, ressalvadas as empresas públicas e as sociedades de economia mista. (Incluído pela Emenda Constitucional nº 19, de 1998)" ,
                //GABARITO
                2);
        // Last insert, giving six rows in total. getAllQuestions uses no ORDER BY, so it imposes
        // no ordering of its own on these rows.
        addQuestion(q6);

    }

    private void addQuestion(Mdl_Quiz_Cmt01 cmt) {
        // One ContentValues per row; it is discarded after the insert, so nothing carries over
        // between entries.
        ContentValues cv = new ContentValues();
        cv.put("banca", cmt.getBanca());
        cv.put("question", cmt.getQuestion());
        cv.put("option1", cmt.getOption1());
        cv.put("option2", cmt.getOption2());
        cv.put("cmt", cmt.getCmt());
        cv.put("answer_nr", cmt.getAnswerNr());
        // A failed insert returns -1 without throwing. Since the return value is not kept, the
        // entry just goes missing from getAllQuestions.
        db.insert("quiz_questions", null, cv);
    }

    public List<Mdl_Quiz_Cmt01> getAllQuestions() {
        List<Mdl_Quiz_Cmt01> cmtList = new ArrayList<>();
        // The first call opens or creates the file and, through the helper, may run onCreate,
        // which seeds the table before the query below executes.
        db = getReadableDatabase();

        // Selects every column of every row; the loop below picks the needed ones by name, so
        // extra columns would simply be ignored.
        Cursor c = db.rawQuery("SELECT * FROM " + "quiz_questions", null);

        // An empty table leaves moveToFirst false, and the method returns the empty list it
        // started with.
        if (c.moveToFirst()) {
            do {
                // A new object per row, filled through setters rather than the seeding
                // constructor. getColumnIndex is repeated for each row, and _id is not copied into
                // the object.
                Mdl_Quiz_Cmt01 cmt = new Mdl_Quiz_Cmt01();
                cmt.setBanca(c.getString(c.getColumnIndex("banca")));
                cmt.setQuestion(c.getString(c.getColumnIndex("question")));
                cmt.setOption1(c.getString(c.getColumnIndex("option1")));
                cmt.setOption2(c.getString(c.getColumnIndex("option2")));
                cmt.setCmt(c.getString(c.getColumnIndex("cmt")));
                // answer_nr is read with getInt because it is the only INTEGER column besides _id.
                cmt.setAnswerNr(c.getInt(c.getColumnIndex("answer_nr")));
                cmtList.add(cmt);
            } while (c.moveToNext());
        }

        // The cursor is closed before returning; the database itself is left open and kept in the
        // field.
        c.close();
        return cmtList;
    }

}
