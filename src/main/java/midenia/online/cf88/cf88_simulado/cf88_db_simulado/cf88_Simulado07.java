/*
 * Stores a fixed set of multiple-choice questions on Brazil's 1988 Constitution in a local SQLite
 * database and reads them back as Modelo_Simulado objects. The first time the database is opened,
 * onCreate builds the question table and seeds it through addQuestions, which calls addQuestion
 * once per question. Every insert goes through the shared myDatabase field, which onCreate and
 * getAllQuestions assign. getAllQuestions relies on the column order fixed by the CREATE
 * statement. Raising the version clears and reseeds the table.
 */
package midenia.online.cf88.cf88_simulado.cf88_db_simulado;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import midenia.online.modelos.modelo_simulado.Modelo_Simulado;

/**
 * Opens no database in its constructor; the helper's getReadableDatabase or getWritableDatabase
 * calls trigger creation, upgrade and seeding.
 */
public class cf88_Simulado07 extends SQLiteOpenHelper {

    /**
     * Used as the database file name, so every instance of this helper shares the same stored
     * data.
     */
    private static final String DATABASE_NAME = "cf88_Simulado07";
    /**
     * Raising this number makes the helper run onUpgrade on devices holding an older version,
     * which drops and reseeds the table.
     */
    private static final int DATABASE_VERSION = 3;

    // Table Name
    private static final String TABLE_QUESTION = "question";

    // column_names
    private static final String KEY_ID = "id";
    /**
     * Has the same text as the table name; SQL keeps table and column names apart, so the two
     * don't clash.
     */
    private static final String KEY_QUESION = "question";
    private static final String KEY_ANSWER = "answer";

    /**
     * Holds the exam label that heads each question.
     */
    private static final String KEY_BANCA = "banca";
    /**
     * These five columns hold the full text of each option, including its letter prefix.
     */
    private static final String KEY_OPTA="opta";
    private static final String KEY_OPTB="optb";
    private static final String KEY_OPTC="optc";
    private static final String KEY_OPTD="optd";
    private static final String KEY_OPTE="opte";

    /**
     * Shared by onCreate, getAllQuestions and addQuestion. addQuestion writes only through this
     * field, so it must point to an open database before addQuestion runs.
     */
    private SQLiteDatabase myDatabase;

    /**
     * A null cursor factory makes queries return the platform's default cursors.
     */
    public cf88_Simulado07(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Stored before seeding because addQuestions reaches the database only through
        // addQuestion, which takes no database parameter.
        myDatabase = db;
        // The column order here (id, banca, question, answer, opta to opte) is the order
        // getAllQuestions reads by index 0 to 8. Reordering columns would silently put values in
        // the wrong fields.
        String sql_createTable = "CREATE TABLE IF NOT EXISTS " + TABLE_QUESTION + " ( " + KEY_ID
                + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_BANCA + " TEXT, "
                + KEY_QUESION + " TEXT, " + KEY_ANSWER
                + " TEXT, " +  KEY_OPTA + " TEXT, "+ KEY_OPTB + " TEXT, "+
                KEY_OPTC + " TEXT, "+KEY_OPTD + " TEXT, "+KEY_OPTE + " TEXT)";
        // IF NOT EXISTS lets this run again from onUpgrade, and on a table that is already there,
        // without error.
        db.execSQL(sql_createTable);
        // Runs inside the creation step, so the ten seed rows are written each time the table is
        // built: on first open and after every upgrade.
        addQuestions();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping and rebuilding discards every row, including any added later through
        // addQuestion, and writes the seed set again.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUESTION);
        // Passes the same handle on, so onCreate also points myDatabase at it before seeding.
        onCreate(db);
    }

    /**
     * Counts rows by loading the whole table into a cursor and reading its size. An empty table
     * gives 0.
     */
    public int rowCount()

    {
        int row=0;
        String selectQuery = "SELECT  * FROM " + TABLE_QUESTION;
        // A writable handle here can run onCreate on first use, so calling rowCount on a new
        // install seeds the table before counting and returns 10.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // getCount walks the result to size it; the cursor is closed before returning so it is not
        // left open.
        row=cursor.getCount();
        cursor.close();

        return row;


    }

    /**
     * Returns the questions in the order the query yields them; with an empty table moveToFirst
     * fails and an empty list comes back.
     */
    public List<Modelo_Simulado> getAllQuestions() {
        List<Modelo_Simulado> quesList = new ArrayList<>();
        // select query
        String sql = "SELECT  * FROM " + TABLE_QUESTION;

        // Also reassigns the shared field, so a later addQuestion call writes through this handle.
        myDatabase = this.getReadableDatabase();
        Cursor cursor = myDatabase.rawQuery(sql, null);

        // perform looping at the cursor, through all the rows and add to list
        if (cursor.moveToFirst()) {
            // do-while is safe here because moveToFirst has already confirmed at least one row.
            do {

                // A new model object is made for each row, so list entries never share state.
                Modelo_Simulado simulado = new Modelo_Simulado();
                // Indexes follow the CREATE order: 0 id, 1 banca, 2 question, 3 answer, 4 to 8
                // options A to E.
                simulado.setId((cursor.getInt(0)));
                simulado.setBANCA(cursor.getString(1));
                simulado.setQUESTION(cursor.getString(2));
                simulado.setANSWER(cursor.getString(3));
                simulado.setOptionA(cursor.getString(4));
                simulado.setOptionB(cursor.getString(5));
                simulado.setOptionC(cursor.getString(6));
                simulado.setOptionD(cursor.getString(7));
                simulado.setOptionE(cursor.getString(8));

                // The list keeps the table's row order; no shuffling or filtering is done here.
                quesList.add(simulado);
            } while (cursor.moveToNext());
        }
        // The cursor is closed after the loop so the database keeps no open result set.
        cursor.close();
        return quesList;
    }

    /**
     * Seeds ten questions. Each constructor call passes the exam label, the statement, five
     * options and, last, the answer, which is an exact copy of one option string. For example,
     * question 1's last argument repeats its option c text.
     */
    private void addQuestions() {

        // The answer text must match one of the option strings exactly, character for character,
        // or no option will equal it.
        Modelo_Simulado simulado1 = new Modelo_Simulado("NUCEPE - PC (PI) - Delegado de Polícia Civil 2018", "A Constituição Federal de 1988 pode ser considerada:","a) semirrígida, porque algumas matérias, denominadas cláusulas pétreas, são imutáveis.",
                "b) sintética, porque veicula tão somente princípios e normas gerais.",
                "c) analítica, pois aborda minúcias, estabelecendo regras que poderiam estar em leis infraconstitucionais.",
                "d) pactuada, segundo valores e tradições estabelecidos e conservados pela sociedade.",
                "e) outorgada, permitiu a participação do povo em seu processo de elaboração.","c) analítica, pois aborda minúcias, estabelecendo regras que poderiam estar em leis infraconstitucionais.");
        // Each call inserts one row at once. There is no check for duplicates, so running the
        // seeding twice on the same table would store each question twice.
        addQuestion(simulado1);

        Modelo_Simulado simulado2= new Modelo_Simulado("FCC - TRT (PE) - Técnico Judiciário 2018", "A Constituição Federal estabelece que","a) é possível a admissão em um processo criminal de uma prova ilícita, desde que haja aceitação por parte do réu.",
                "b) ocorrerá automaticamente a perda da nacionalidade, em qualquer hipótese, caso o cidadão brasileiro adquira outra nacionalidade.",
                "c) nenhum brasileiro será extraditado, salvo o naturalizado, em caso de crime comum, praticado antes da naturalização, ou de comprovado envolvimento em tráfico ilícito de entorpecentes e drogas afins, na forma da lei.",
                "d) homens e mulheres são iguais em direitos e obrigações, sendo inconstitucional todo dispositivo legal que estabeleça qualquer forma de distinção entre os gêneros.",
                "e) a autoridade policial poderá determinar a entrada em domicílio, sem o consentimento do morador, durante o dia, para a realização de busca e apreensão de objetos que possam servir de provas em processo criminal.","c) nenhum brasileiro será extraditado, salvo o naturalizado, em caso de crime comum, praticado antes da naturalização, ou de comprovado envolvimento em tráfico ilícito de entorpecentes e drogas afins, na forma da lei.");
        addQuestion(simulado2);

        Modelo_Simulado simulado3= new Modelo_Simulado("VUNESP - Câmara Municipal de São José dos Campos (SP) - Técnico Legislativo 2018", "Nos termos da Constituição Federal de 1988, são privativos de brasileiro nato os cargos","a) de Presidente da República, de Deputado Federal e de Senador da República.",
                "b) de Ministro do Supremo Tribunal Federal, da carreira diplomática e de oficial das Forças Armadas.",
                "c) de Presidente da Câmara dos Deputados, de Presidente do Senado Federal e de Presidente do Tribunal de Contas da União.",
                "d) de Ministro do Supremo Tribunal Federal, de Ministro da Defesa e de Ministro da Justiça.",
                "e) de Prefeito, de Vereador e de Juiz de Direito.","b) de Ministro do Supremo Tribunal Federal, da carreira diplomática e de oficial das Forças Armadas.");
        addQuestion(simulado3);

        Modelo_Simulado simulado4 = new Modelo_Simulado("FCC - DPE (AM) - Analista Jurídico de Defensoria 2018", "Conforme dispõe a Constituição Federal, compete à União legislar privativamente sobre","a) direito financeiro.",
                "b) produção.",
                "c) consumo.","d) comércio interestadual.",
                "e) proteção à infância e à juventude.","d) comércio interestadual.");
        addQuestion(simulado4);

        Modelo_Simulado simulado5 = new Modelo_Simulado("VUNESP - IPSM - Procurador 2018", "Assinale a alternativa que está de acordo com o disposto na Constituição Federal.","a) A fiscalização do Município será exercida pelo Poder Legislativo Municipal, mediante controle interno.",
                "b) As contas dos Municípios ficarão, durante trinta dias, anualmente, à disposição de qualquer contribuinte.","c) Ainda é possível a criação de Tribunais, Conselhos ou órgãos de Contas Municipais, em virtude da edição de recente Emenda Constitucional.",
                "d) A Câmara Municipal não gastará mais de setenta por cento de sua receita com folha de pagamento, incluído o gasto com o subsídio de seus Vereadores.","e) O parecer prévio, emitido pelo órgão competente sobre as contas que o Prefeito deve anualmente prestar, só deixará de prevalecer por decisão da maioria absoluta dos membros da Câmara Municipal.",
                "d) A Câmara Municipal não gastará mais de setenta por cento de sua receita com folha de pagamento, incluído o gasto com o subsídio de seus Vereadores.");
        addQuestion(simulado5);

        // The statement here uses embedded line breaks, which are stored in the TEXT column
        // exactly as written.
        Modelo_Simulado simulado6 = new Modelo_Simulado("FGV - SEFIN (RO) - Contador 2018", "A Constituição da República Federativa do Brasil, de 1988, estabelece os princípios que regem a Administração Pública e devem ser aplicados a todas as esferas de governo.\n" +
                "\n" +
                "Assinale a opção que apresenta os princípios previstos no Art. 37 da Constituição da República.",
                "a) Legalidade, impessoalidade, moralidade, probidade e eficácia.",
                "b) Legalidade, eficácia, proporcionalidade, moralidade e impessoalidade.",
                "c) Legalidade, moralidade, impessoalidade, proporcionalidade e externalidade.",
                "d) Legalidade, impessoalidade, moralidade, publicidade e eficiência.",
                "e) Legalidade, probidade, moralidade, impessoalidade e eficiência.","d) Legalidade, impessoalidade, moralidade, publicidade e eficiência.");
        addQuestion(simulado6);

        Modelo_Simulado simulado7 = new Modelo_Simulado("FGV - Câmara de Salvador (BA) - Analista Legislativo Municipal 2018", "Um jornal de grande circulação divulgou que João, Presidente da República, teria praticado uma série de condutas ilícitas, todas tecnicamente consideradas crimes de responsabilidade.\n" +
                "\n" +
                "À luz da sistemática constitucional, é correto afirmar que João, em casos como esse, deve ser processado e julgado:","a) pelo Supremo Tribunal Federal, após autorização do Senado Federal;",
                "b) pelo Senado Federal, após autorização da Câmara dos Deputados;","c) pela Câmara dos Deputados, após autorização do Senado Federal;",
                "d) pelo Supremo Tribunal Federal, após autorização da Câmara dos Deputados;","e) pelo Senado Federal, após autorização do Supremo Tribunal Federal.",
                "b) pelo Senado Federal, após autorização da Câmara dos Deputados;");
        addQuestion(simulado7);


        Modelo_Simulado simulado8 = new Modelo_Simulado("VUNESP - Câmara de Dois Córregos (SP) - Diretor Contábil Legislativo 2018", "No que diz respeito aos Deputados e Senadores, a Constituição Federal estabelece que é uma hipótese de perda de mandato se o Parlamentar assumir o cargo","a) de Secretário de Estado ou do Distrito Federal.",
                "b) de Prefeitura de Capital.","c) de Ministro de Estado.",
                "d) de Governador de Território.","e) remunerado demissível ad nutum em empresa pública.",
                "e) remunerado demissível ad nutum em empresa pública.");
        addQuestion(simulado8);

        Modelo_Simulado simulado9 = new Modelo_Simulado("FGV - Câmara de Salvador (BA) - Especialista 2018", "Conforme previsto na Constituição da República de 1988, deve obediência integral aos princípios da legalidade, anterioridade anual e anterioridade nonagesimal, o imposto sobre:","a) a propriedade de veículos automotores;",
                "b) a renda e proventos de qualquer natureza;","c) operações de crédito, câmbio e seguro, ou relativas a títulos ou valores mobiliários;",
                "d) serviços de qualquer natureza;","e) a propriedade territorial urbana.",
                "d) serviços de qualquer natureza;");
        addQuestion(simulado9);

        Modelo_Simulado simulado10= new Modelo_Simulado("VUNESP - PC (BA) - Investigador de Polícia 2018", "Ao assegurar a proteção constitucional ao meio ambiente, a Constituição Federal de 1988","a) estabelece que a exploração de recursos minerais independe da recuperação do meio ambiente degradado, já que se trata de atividade necessária.",
                "b) prevê que as terras devolutas ou arrecadadas pelos Estados, por ações discriminatórias, necessárias à proteção dos ecossistemas naturais podem ser disponíveis por ato discricionário da Administração Pública.","c) exige, na forma de Decreto do Poder Executivo, para a instalação de obra ou atividade potencialmente causadora de significativa degradação do meio ambiente, estudo prévio de impacto ambiental, a que se dará publicidade.",
                "d) estabelece que as condutas e atividades consideradas lesivas ao meio ambiente sujeitarão os infratores, pessoas físicas ou jurídicas, a sanções penais e administrativas, independentemente da obrigação de reparar os danos causados.","e) impõe que as usinas que operem com reator nuclear deverão ter sua localização definida em lei estadual, sem o que não poderão ser instaladas.",
                "d) estabelece que as condutas e atividades consideradas lesivas ao meio ambiente sujeitarão os infratores, pessoas físicas ou jurídicas, a sanções penais e administrativas, independentemente da obrigação de reparar os danos causados.");
        addQuestion(simulado10);

    }

    // Adding new question
    public void addQuestion(Modelo_Simulado simulado) {
        // Each put maps one model getter to a column. The id is left out so AUTOINCREMENT gives
        // each row a new key, starting at 1 on a new table.
        ContentValues values = new ContentValues();
        values.put(KEY_BANCA, simulado.getBANCA());
        values.put(KEY_QUESION, simulado.getQUESTION());
        values.put(KEY_ANSWER, simulado.getANSWER());
        values.put(KEY_OPTA, simulado.getOptionA());
        values.put(KEY_OPTB, simulado.getOptionB());
        values.put(KEY_OPTC, simulado.getOptionC());
        values.put(KEY_OPTD, simulado.getOptionD());
        values.put(KEY_OPTE, simulado.getOptionE());

        // A null nullColumnHack is fine because values always holds eight entries, so the insert
        // is never empty. A failed insert is not reported to the caller: SQLiteDatabase.insert
        // returns -1, and that value is ignored here.
        myDatabase.insert(TABLE_QUESTION, null, values);
    }
}
