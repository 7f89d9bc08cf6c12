/*
 * Stores a fixed bank of true-or-false quiz items in a local SQLite database and hands them back
 * as model objects. The helper opens the database lazily: the first getReadableDatabase call finds
 * no file, so the platform runs onCreate, which builds the quiz_questions table and seeds it
 * through fillQuestionsTable and addQuestion. Those two seeding methods take no database argument
 * and write through the shared db field, so onCreate must set that field before seeding starts. A
 * version bump routes through onUpgrade, which drops the table and repeats the same creation and
 * seeding. getAllQuestions later reopens the database, reassigns the same field and reads every
 * row into a fresh list.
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
 * Subclasses SQLiteOpenHelper, so the platform decides when onCreate or onUpgrade runs, based on
 * whether the file exists and on its stored version compared with DATABASE_VERSION.
 */
public class cf88_cmt_quiz_t03_c07 extends SQLiteOpenHelper {

    /**
     * Used only as the database file name passed to the superclass; the table inside is named by
     * the separate literal "quiz_questions", which appears in every SQL string and insert call.
     */
    private static final String DATABASE_NAME = "cf88_cmt_quiz_t03_c07";
    /**
     * The platform compares this with the version stored in the file; raising it makes the next
     * open call onUpgrade, which wipes the table and reseeds it, so any rows added outside the
     * seed list would be lost.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * Shared connection: onCreate sets it so that addQuestion can insert without a parameter, and
     * getAllQuestions overwrites it with the connection it opens. It stays null from construction
     * until one of those two paths runs.
     */
    private SQLiteDatabase db;

    /**
     * Only records the name and version; no file is opened or created here, so constructing the
     * helper is cheap and all table creation waits for the first database request.
     */
    public cf88_cmt_quiz_t03_c07(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs once per new database file, called by the helper inside a transaction it manages, so
     * the CREATE TABLE and all seeded inserts are committed together or not at all.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // This assignment has to come before fillQuestionsTable, because addQuestion inserts
        // through the field; on a fresh helper the field is still null, and skipping this step
        // would make the first insert throw a NullPointerException.
        this.db = db;

        // Seven columns: an auto-increment key plus five text columns and one integer. With
        // AUTOINCREMENT, a fresh table numbers the seeded rows 1 to 17 in insertion order, and ids
        // are not reused after deletes. The key is never read back into the model.
        final String CREATE_QUESTION_TABLE = "CREATE TABLE " +
                 "quiz_questions"  + " ( " +
                "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "banca" + " TEXT, " +
                "question" + " TEXT, " +
                "option1" + " TEXT, " +
                "option2" + " TEXT, " +
                "cmt" + " TEXT, " +
                "answer_nr" + " INTEGER" +
            ")";

        // An SQL error here throws, which aborts onCreate and rolls back the helper's transaction,
        // leaving no half-built table.
        db.execSQL(CREATE_QUESTION_TABLE);

        // Seeding happens in the same call as table creation, so the table is never observable
        // empty after a successful create.
        fillQuestionsTable();
    }

    /**
     * The old and new version numbers are ignored. Every upgrade, whatever the versions, rebuilds
     * the table from scratch.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i2) {

        // IF EXISTS lets the drop succeed even when the table was never created, so the rebuild
        // does not fail on an unexpected file state.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "quiz_questions");

        // Reuses onCreate, which also reassigns the db field to this connection, so the reseeding
        // inserts go through the database being upgraded.
        onCreate(sqLiteDatabase);
    }

    /**
     * Builds 17 model objects in a fixed order and inserts each one right after constructing it.
     * Every call passes five strings and an int: an exam label, a prompt and item joined by a
     * blank line, the option texts "Certo" and "Errado", a commentary string, and an answer number
     * that is 1 or 2 in every seeded entry. Insertion order fixes the _id of each row on a fresh
     * table.
     */
    private void fillQuestionsTable() {

        // The question and commentary are both built by concatenating passages with "\n\n", so the
        // stored text holds literal blank-line separators that any display code receives
        // unchanged.
        Mdl_Quiz_Cmt01 q1 = new Mdl_Quiz_Cmt01("Quadrix - CRMV (AM) - Fiscal 2020", "O art. 37 da Constitui\u00e7\u00e3o Federal de 1988 estabelece que a administra\u00e7\u00e3o p\u00fablica direta e indireta de qualquer dos Poderes da Uni\u00e3o, dos estados, do Distrito Federal e dos munic\u00edpios obedecer\u00e1 aos princ\u00edpios de legalidade, impessoalidade, moralidade, publicidade e efici\u00eancia. Segundo a Constitui\u00e7\u00e3o Federal de 1988, julgue o item quanto \u00e0 Administra\u00e7\u00e3o P\u00fablica." +"\n\n" +"A necessidade de concurso p\u00fablico, de provas ou provas e t\u00edtulos, para investidura em cargo ou emprego p\u00fablico aplica\u2010se para a administra\u00e7\u00e3o p\u00fablica direta e indireta.", "Certo", "Errado", "Art. 37\u00ba A administra\u00e7\u00e3o p\u00fablica direta e indireta de qualquer dos Poderes da Uni\u00e3o, dos Estados, do Distrito Federal e dos Munic\u00edpios obedecer\u00e1 aos princ\u00edpios de legalidade, impessoalidade, moralidade, publicidade e efici\u00eancia e, tamb\u00e9m, ao seguinte: (Reda\u00e7\u00e3o dada pela Emenda Constitucional n\u00ba 19, de 1998)" +"\n\n"+ "II - a investidura em cargo ou emprego p\u00fablico depende de aprova\u00e7\u00e3o pr\u00e9via em concurso p\u00fablico de provas ou de provas e t\u00edtulos, de acordo com a natureza e a complexidade do cargo ou emprego, na forma prevista em lei, ressalvadas as nomea\u00e7\u00f5es para cargo em comiss\u00e3o declarado em lei de livre nomea\u00e7\u00e3o e exonera\u00e7\u00e3o; (Reda\u00e7\u00e3o dada pela Emenda Constitucional n\u00ba 19, de 1998)", 1);
        // First insert; on a fresh table this row gets _id 1.
        addQuestion(q1);

        Mdl_Quiz_Cmt01 q2 = new Mdl_Quiz_Cmt01("Quadrix - CRN - 2\u00b0 Regi\u00e3o (RS) - Secret\u00e1ria Administrativa 2020", "O artigo 37 da Constitui\u00e7\u00e3o Federal de 1988 estabelece que a administra\u00e7\u00e3o p\u00fablica direta e indireta de qualquer dos Poderes da Uni\u00e3o, dos estados, do Distrito Federal e dos munic\u00edpios obedecer\u00e1 aos princ\u00edpios de legalidade, impessoalidade, moralidade, publicidade e efici\u00eancia, entre outros. No que se refere aos princ\u00edpios da Administra\u00e7\u00e3o P\u00fablica no Brasil, julgue o item." +"\n\n" +"A moralidade administrativa \u00e9 um princ\u00edpio impl\u00edcito na Constitui\u00e7\u00e3o Federal de 1988, o qual reveste o ato administrativo de legitimidade, sem que sua inobserv\u00e2ncia o possa revestir de nulidade.",  "Certo", "Errado", "Art. 37\u00ba A administra\u00e7\u00e3o p\u00fablica direta e indireta de qualquer dos Poderes da Uni\u00e3o, dos Estados, do Distrito Federal e dos Munic\u00edpios obedecer\u00e1 aos princ\u00edpios de legalidade, impessoalidade, moralidade, publicidade e efici\u00eancia e, tamb\u00e9m, ao seguinte: (Reda\u00e7\u00e3o dada pela Emenda Constitucional n\u00ba 19, de 1998)", 2);
        addQuestion(q2);

        // The commentary here joins several quoted passages, five in all, each separated by a
        // blank line, so one cmt value can be much longer than the others.
        Mdl_Quiz_Cmt01 q3 = new Mdl_Quiz_Cmt01("Quadrix - CRP (PR) - Auxiliar Financeiro 2019", "Conforme a Constitui\u00e7\u00e3o Federal de 1988, julgue o item." +"\n\n" +"O princ\u00edpio da publicidade cede, por exemplo, quando o pr\u00f3prio interesse p\u00fablico a que ele visa resguardar est\u00e1 mais bem protegido pelo sigilo.", "Certo", "Errado","Art. 37\u00ba A administra\u00e7\u00e3o p\u00fablica direta e indireta de qualquer dos Poderes da Uni\u00e3o, dos Estados, do Distrito Federal e dos Munic\u00edpios obedecer\u00e1 aos princ\u00edpios de legalidade, impessoalidade, moralidade, publicidade e efici\u00eancia e, tamb\u00e9m, ao seguinte: (Reda\u00e7\u00e3o dada pela Emenda Constitucional n\u00ba 19, de 1998)" +"\n\n"+"\u00a7 3\u00ba A lei disciplinar\u00e1 as formas de participa\u00e7\u00e3o do usu\u00e1rio na administra\u00e7\u00e3o p\u00fablica direta e indireta, regulando especialmente: (Reda\u00e7\u00e3o dada pela Emenda Constitucional n\u00ba 19, de 1998)" +"\n\n"+"II - o acesso dos usu\u00e1rios a registros administrativos e a informa\u00e7\u00f5es sobre atos de governo, observado o disposto no art. 5\u00ba, X e XXXIII;  (Inclu\u00eddo pela Emenda Constitucional n\u00ba 19, de 1998)"+"\n\n"+"Art. 5\u00ba Todos s\u00e3o iguais perante a lei, sem distin\u00e7\u00e3o de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no Pa\u00eds a inviolabilidade do direito \u00e0 vida, \u00e0 liberdade, \u00e0 igualdade, \u00e0 seguran\u00e7a e \u00e0 propriedade, nos termos seguintes:"+"\n\n"+"X - s\u00e3o inviol\u00e1veis a intimidade, a vida privada, a honra e a imagem das pessoas, assegurado o direito a indeniza\u00e7\u00e3o pelo dano material ou moral decorrente de sua viola\u00e7\u00e3o;"+"\n\n"+"XXXIII - todos t\u00eam direito a receber dos \u00f3rg\u00e3os p\u00fablicos informa\u00e7\u00f5es de seu interesse particular, ou de interesse coletivo ou geral, que ser\u00e3o prestadas no prazo da lei, sob pena de responsabilidade, ressalvadas aquelas cujo sigilo seja imprescind\u00edvel \u00e0 seguran\u00e7a da sociedade e do Estado;", 1);
        addQuestion(q3);

        // Same six-argument shape as the rest, with the arguments split over two lines; the answer
        // number is still the final argument.
        Mdl_Quiz_Cmt01 q4 = new Mdl_Quiz_Cmt01("Quadrix - CRP (PR) - Jornalista 2019", "De acordo com a Constitui\u00e7\u00e3o Federal de 1988, julgue o item." + "\n\n" + "A proibi\u00e7\u00e3o de acumula\u00e7\u00e3o de cargos alcan\u00e7a mesmo as fun\u00e7\u00f5es desempenhadas perante subsidi\u00e1rias de sociedades de economia mista.",
                "Certo", "Errado", "Art. 37\u00ba A administra\u00e7\u00e3o p\u00fablica direta e indireta de qualquer dos Poderes da Uni\u00e3o, dos Estados, do Distrito Federal e dos Munic\u00edpios obedecer\u00e1 aos princ\u00edpios de legalidade, impessoalidade, moralidade, publicidade e efici\u00eancia e, tamb\u00e9m, ao seguinte: (Reda\u00e7\u00e3o dada pela Emenda Constitucional n\u00ba 19, de 1998)"+ "\n\n"+ "XVII - a proibi\u00e7\u00e3o de acumular estende-se a empregos e fun\u00e7\u00f5es e abrange autarquias, funda\u00e7\u00f5es, empresas p\u00fablicas, sociedades de economia mista, suas subsidi\u00e1rias, e sociedades controladas, direta ou indiretamente, pelo poder p\u00fablico; (Reda\u00e7\u00e3o dada pela Emenda Constitucional n\u00ba 19, de 1998)", 1);
        addQuestion(q4);

        Mdl_Quiz_Cmt01 q5 = new Mdl_Quiz_Cmt01("Quadrix - CRP (PR) - Jornalista 2019", "De acordo com a Constitui\u00e7\u00e3o Federal de 1988, julgue o item." + "\n\n" + "A reserva de vagas em concurso p\u00fablico para pessoas com defici\u00eancia \u00e9 uma exig\u00eancia federal a ser observada, segundo a autonomia federativa, a ju\u00edzo de cada estado.",
                "Certo", "Errado", "Art. 37\u00ba A administra\u00e7\u00e3o p\u00fablica direta e indireta de qualquer dos Poderes da Uni\u00e3o, dos Estados, do Distrito Federal e dos Munic\u00edpios obedecer\u00e1 aos princ\u00edpios de legalidade, impessoalidade, moralidade, publicidade e efici\u00eancia e, tamb\u00e9m, ao seguinte: (Reda\u00e7\u00e3o dada pela Emenda Constitucional n\u00ba 19, de 1998)" + "\n\n"+ " VIII - a lei reservar\u00e1 percentual dos cargos e empregos p\u00fablicos para as pessoas portadoras de defici\u00eancia e definir\u00e1 os crit\u00e9rios de sua admiss\u00e3o;", 2);
        addQuestion(q5);

        Mdl_Quiz_Cmt01 q6 = new Mdl_Quiz_Cmt01("CESPE - TRF 1\u00ba Regi\u00e3o - T\u00e9cnico Judici\u00e1rio 2017", "A respeito do tratamento constitucional dispensado \u00e0 administra\u00e7\u00e3o p\u00fablica e aos servidores p\u00fablicos, julgue o item a seguir." + "\n\n" + "A Constitui\u00e7\u00e3o Federal prev\u00ea a possibilidade de contrata\u00e7\u00e3o de servidor por tempo determinado para atender necessidade tempor\u00e1ria de excepcional interesse p\u00fablico.",
                "Certo", "Errado", "Art. 37\u00ba A administra\u00e7\u00e3o p\u00fablica direta e indireta de qualquer dos Poderes da Uni\u00e3o, dos Estados, do Distrito Federal e dos Munic\u00edpios obedecer\u00e1 aos princ\u00edpios de legalidade, impessoalidade, moralidade, publicidade e efici\u00eancia e, tamb\u00e9m, ao seguinte: (Reda\u00e7\u00e3o dada pela Emenda Constitucional n\u00ba 19, de 1998)" + "\n\n" + "IX - a lei estabelecer\u00e1 os casos de contrata\u00e7\u00e3o por tempo determinado para atender a necessidade tempor\u00e1ria de excepcional interesse p\u00fablico;", 1);
        addQuestion(q6);

        Mdl_Quiz_Cmt01 q7 = new Mdl_Quiz_Cmt01("CESPE - EBSERH - Assistente Administrativo 2018",  "Em rela\u00e7\u00e3o ao direito administrativo, julgue o item seguinte." + "\n\n" + "A proibi\u00e7\u00e3o estabelecida na Constitui\u00e7\u00e3o Federal de 1988, acerca de acumula\u00e7\u00e3o remunerada de cargos p\u00fablicos, n\u00e3o abrange autarquias, funda\u00e7\u00f5es, empresas p\u00fablicas, sociedades de economia mista, suas subsidi\u00e1rias, e sociedades controladas, direta ou indiretamente, pelo poder p\u00fablico.",
                "Certo", "Errado", "Art. 37\u00ba A administra\u00e7\u00e3o p\u00fablica direta e indireta de qualquer dos Poderes da Uni\u00e3o, dos Estados, do Distrito Federal e dos Munic\u00edpios obedecer\u00e1 aos princ\u00edpios de legalidade, impessoalidade, moralidade, publicidade e efici\u00eancia e, tamb\u00e9m, ao seguinte: (Reda\u00e7\u00e3o dada pela Emenda Constitucional n\u00ba 19, de 1998)" + "\n\n" + "XVI - \u00e9 vedada a acumula\u00e7\u00e3o remunerada de cargos p\u00fablicos, exceto, quando houver compatibilidade de hor\u00e1rios, observado em qualquer caso o disposto no inciso XI: (Reda\u00e7\u00e3o dada pela Emenda Constitucional n\u00ba 19, de 1998)" + "\n\n" + "XVII - a proibi\u00e7\u00e3o de acumular estende-se a empregos e fun\u00e7\u00f5es e abrange autarquias, funda\u00e7\u00f5es, empresas p\u00fablicas, sociedades de economia mista, suas subsidi\u00e1rias, e sociedades controladas, direta ou indiretamente, pelo poder p\u00fablico; (Reda\u00e7\u00e3o dada pela Emenda Constitucional n\u00ba 19, de 1998)", 2);
        addQuestion(q7);

        Mdl_Quiz_Cmt01 q8 = new Mdl_Quiz_Cmt01("CESPE - STJ - Conhecimentos B\u00e1sicos 2018",  "A respeito do que disp\u00f5e a Constitui\u00e7\u00e3o Federal de 1988 (CF) sobre o regime jur\u00eddico da administra\u00e7\u00e3o p\u00fablica e o Poder Judici\u00e1rio, julgue o item seguinte." + "\n\n" + "As fun\u00e7\u00f5es de confian\u00e7a devem ser exercidas exclusivamente por servidores ocupantes de cargo efetivo e se destinam apenas \u00e0s atribui\u00e7\u00f5es de dire\u00e7\u00e3o, chefia e assessoramento.",
                "Certo", "Errado", "Art. 37\u00ba A administra\u00e7\u00e3o p\u00fablica direta e indireta de qualquer dos Poderes da Uni\u00e3o, dos Estados, do Distrito Federal e dos Munic\u00edpios obedecer\u00e1 aos princ\u00edpios de legalidade, impessoalidade, moralidade, publicidade e efici\u00eancia e, tamb\u00e9m, ao seguinte: (Reda\u00e7\u00e3o dada pela Emenda Constitucional n\u00ba 19, de 1998)" + "\n\n" + "V - as fun\u00e7\u00f5es de confian\u00e7a, exercidas exclusivamente por servidores ocupantes de cargo efetivo, e os cargos em comiss\u00e3o, a serem preenchidos por servidores de carreira nos casos, condi\u00e7\u00f5es e percentuais m\u00ednimos previstos em lei, destinam-se apenas \u00e0s atribui\u00e7\u00f5es de dire\u00e7\u00e3o, chefia e assessoramento; (Reda\u00e7\u00e3o dada pela Emenda Constitucional n\u00ba 19, de 1998)", 1);
        addQuestion(q8);

        Mdl_Quiz_Cmt01 q9 = new Mdl_Quiz_Cmt01("CESPE - STJ -  Conhecimentos B\u00e1sicos 2018",   "A respeito do que disp\u00f5e a Constitui\u00e7\u00e3o Federal de 1988 (CF) sobre o regime jur\u00eddico da administra\u00e7\u00e3o p\u00fablica e o Poder Judici\u00e1rio, julgue o item seguinte." + "\n\n" + "O respeito ao denominado teto constitucional constitui uma exce\u00e7\u00e3o ao princ\u00edpio da irredutibilidade de vencimentos.",
                "Certo", "Errado", "Art. 37\u00ba A administra\u00e7\u00e3o p\u00fablica direta e indireta de qualquer dos Poderes da Uni\u00e3o, dos Estados, do Distrito Federal e dos Munic\u00edpios obedecer\u00e1 aos princ\u00edpios de legalidade, impessoalidade, moralidade, publicidade e efici\u00eancia e, tamb\u00e9m, ao seguinte: (Reda\u00e7\u00e3o dada pela Emenda Constitucional n\u00ba 19, de 1998)" + "\n\n" + "XV - o subs\u00eddio e os vencimentos dos ocupantes de cargos e empregos p\u00fablicos s\u00e3o irredut\u00edveis, ressalvado o disposto nos incisos XI e XIV deste artigo e nos arts. 39, \u00a7 4\u00ba, 150, II, 153, III, e 153, \u00a7 2\u00ba, I; (Reda\u00e7\u00e3o dada pela Emenda Constitucional n\u00ba 19, de 1998)" + "\n\n" + "XI - a remunera\u00e7\u00e3o e o subs\u00eddio dos ocupantes de cargos, fun\u00e7\u00f5es e empregos p\u00fablicos da administra\u00e7\u00e3o direta, aut\u00e1rquica e fundacional, dos membros de qualquer dos Poderes da Uni\u00e3o, dos Estados, do Distrito Federal e dos Munic\u00edpios, dos detentores de mandato eletivo e dos demais agentes pol\u00edticos e os proventos, pens\u00f5es ou outra esp\u00e9cie remunerat\u00f3ria, percebidos cumulativamente ou n\u00e3o, inclu\u00eddas as vantagens pessoais ou de qualquer outra natureza, n\u00e3o poder\u00e3o exceder o subs\u00eddio mensal, em esp\u00e9cie, dos Ministros do Supremo Tribunal Federal, aplicando-se como limite, nos Munic\u00edpios, o subs\u00eddio do Prefeito, e nos Estados e no Distrito Federal, o subs\u00eddio mensal do Governador no \u00e2mbito do Poder Executivo, o subs\u00eddio dos Deputados Estaduais e Distritais no \u00e2mbito do Poder Legislativo e o subsidio dos Desembargadores do Tribunal de Justi\u00e7a, limitado a noventa inteiros e vinte e cinco cent\u00e9simos por cento do subs\u00eddio mensal, em esp\u00e9cie, dos Ministros do Supremo Tribunal Federal, no \u00e2mbito do Poder Judici\u00e1rio, aplic\u00e1vel este limite aos membros do Minist\u00e9rio P\u00fablico, aos Procuradores e aos Defensores P\u00fablicos; (Reda\u00e7\u00e3o dada pela Emenda Constitucional n\u00ba 41, 19.12.2003)", 1);
        addQuestion(q9);

        Mdl_Quiz_Cmt01 q10 = new Mdl_Quiz_Cmt01("CESPE - STJ -  Conhecimentos B\u00e1sicos 2018",   "A respeito do que disp\u00f5e a Constitui\u00e7\u00e3o Federal de 1988 (CF) sobre o regime jur\u00eddico da administra\u00e7\u00e3o p\u00fablica e o Poder Judici\u00e1rio, julgue o item seguinte." + "\n\n" + "Nas contrata\u00e7\u00f5es tempor\u00e1rias autorizadas pela CF, n\u00e3o \u00e9 obrigat\u00f3ria a aprova\u00e7\u00e3o em concurso p\u00fablico.",
                "Certo", "Errado", "Art. 37\u00ba A administra\u00e7\u00e3o p\u00fablica direta e indireta de qualquer dos Poderes da Uni\u00e3o, dos Estados, do Distrito Federal e dos Munic\u00edpios obedecer\u00e1 aos princ\u00edpios de legalidade, impessoalidade, moralidade, publicidade e efici\u00eancia e, tamb\u00e9m, ao seguinte: (Reda\u00e7\u00e3o dada pela Emenda Constitucional n\u00ba 19, de 1998)" + "\n\n" + "IX - a lei estabelecer\u00e1 os casos de contrata\u00e7\u00e3o por tempo determinado para atender a necessidade tempor\u00e1ria de excepcional interesse p\u00fablico;", 1);
        addQuestion(q10);

        Mdl_Quiz_Cmt01 q11 = new Mdl_Quiz_Cmt01("Quadrix - CRMV (AM) - Fiscal 2020",  "O art. 37 da Constitui\u00e7\u00e3o Federal de 1988 estabelece que a administra\u00e7\u00e3o p\u00fablica direta e indireta de qualquer dos Poderes da Uni\u00e3o, dos estados, do Distrito Federal e dos munic\u00edpios obedecer\u00e1 aos princ\u00edpios de legalidade, impessoalidade, moralidade, publicidade e efici\u00eancia. Segundo a Constitui\u00e7\u00e3o Federal de 1988, julgue o item quanto \u00e0 Administra\u00e7\u00e3o P\u00fablica." +"\n\n"+ "Durante o prazo improrrog\u00e1vel previsto no edital de convoca\u00e7\u00e3o, aquele aprovado em concurso p\u00fablico ser\u00e1 convocado com prioridade sobre novos concursados para assumir cargo ou emprego, na carreira.", "Certo", "Errado", "Art. 37\u00ba A administra\u00e7\u00e3o p\u00fablica direta e indireta de qualquer dos Poderes da Uni\u00e3o, dos Estados, do Distrito Federal e dos Munic\u00edpios obedecer\u00e1 aos princ\u00edpios de legalidade, impessoalidade, moralidade, publicidade e efici\u00eancia e, tamb\u00e9m, ao seguinte: (Reda\u00e7\u00e3o dada pela Emenda Constitucional n\u00ba 19, de 1998)" +"\n\n"+ "IV - durante o prazo improrrog\u00e1vel previsto no edital de convoca\u00e7\u00e3o, aquele aprovado em concurso p\u00fablico de provas ou de provas e t\u00edtulos ser\u00e1 convocado com prioridade sobre novos concursados para assumir cargo ou emprego, na carreira;", 1);
        addQuestion(q11);

        // From here on, some commentary strings quote a different article than the earlier
        // entries. The cmt column is free text, and nothing ties its content to the question
        // besides sharing a row.
        Mdl_Quiz_Cmt01 q12 = new Mdl_Quiz_Cmt01("Quadrix - CRP (PR) - Jornalista 2019",  "De acordo com a Constitui\u00e7\u00e3o Federal de 1988, julgue o item." +"\n\n"+ "A estabilidade do servidor p\u00fablico exige avalia\u00e7\u00e3o especial de desempenho por comiss\u00e3o pr\u00f3pria.", "Certo", "Errado","Art. 41\u00ba S\u00e3o est\u00e1veis ap\u00f3s tr\u00eas anos de efetivo exerc\u00edcio os servidores nomeados para cargo de provimento efetivo em virtude de concurso p\u00fablico. (Reda\u00e7\u00e3o dada pela Emenda Constitucional n\u00ba 19, de 1998)" +"\n\n"+  "    \u00a7 4\u00ba Como condi\u00e7\u00e3o para a aquisi\u00e7\u00e3o da estabilidade, \u00e9 obrigat\u00f3ria a avalia\u00e7\u00e3o especial de desempenho por comiss\u00e3o institu\u00edda para essa finalidade. (Inclu\u00eddo pela Emenda Constitucional n\u00ba 19, de 1998)", 2);
        addQuestion(q12);

        Mdl_Quiz_Cmt01 q13 = new Mdl_Quiz_Cmt01("Quadrix - CRP (PR) - Jornalista 2019",  "De acordo com a Constitui\u00e7\u00e3o Federal de 1988, julgue o item."+"\n\n"+  "A extin\u00e7\u00e3o do cargo imp\u00f5e a exonera\u00e7\u00e3o do servidor que o ocupava.", "Certo", "Errado", "Art. 41\u00ba S\u00e3o est\u00e1veis ap\u00f3s tr\u00eas anos de efetivo exerc\u00edcio os servidores nomeados para cargo de provimento efetivo em virtude de concurso p\u00fablico. (Reda\u00e7\u00e3o dada pela Emenda Constitucional n\u00ba 19, de 1998)" +"\n\n"+  "\u00a7 3\u00ba Extinto o cargo ou declarada a sua desnecessidade, o servidor est\u00e1vel ficar\u00e1 em disponibilidade, com remunera\u00e7\u00e3o proporcional ao tempo de servi\u00e7o, at\u00e9 seu adequado aproveitamento em outro cargo. (Reda\u00e7\u00e3o dada pela Emenda Constitucional n\u00ba 19, de 1998)", 2);
        addQuestion(q13);

        Mdl_Quiz_Cmt01 q14 = new Mdl_Quiz_Cmt01("Quadrix - CRMV (AM) - Fiscal 2020",  "O art. 37 da Constitui\u00e7\u00e3o Federal de 1988 estabelece que a administra\u00e7\u00e3o p\u00fablica direta e indireta de qualquer dos Poderes da Uni\u00e3o, dos estados, do Distrito Federal e dos munic\u00edpios obedecer\u00e1 aos princ\u00edpios de legalidade, impessoalidade, moralidade, publicidade e efici\u00eancia. Segundo a Constitui\u00e7\u00e3o Federal de 1988, julgue o item quanto \u00e0 Administra\u00e7\u00e3o P\u00fablica." +"\n\n"+ "No exerc\u00edcio de mandato eletivo federal, o servidor p\u00fablico da administra\u00e7\u00e3o direta ficar\u00e1 afastado de seu cargo, mas seu tempo de servi\u00e7o ser\u00e1 contato para todos os efeitos legais, exceto para promo\u00e7\u00e3o por merecimento.", "Certo", "Errado", "Art. 38\u00ba Ao servidor p\u00fablico da administra\u00e7\u00e3o direta, aut\u00e1rquica e fundacional, no exerc\u00edcio de mandato eletivo, aplicam-se as seguintes disposi\u00e7\u00f5es: (Reda\u00e7\u00e3o dada pela Emenda Constitucional n\u00ba 19, de 1998)" +"\n\n"+ "IV - em qualquer caso que exija o afastamento para o exerc\u00edcio de mandato eletivo, seu tempo de servi\u00e7o ser\u00e1 contado para todos os efeitos legais, exceto para promo\u00e7\u00e3o por merecimento;", 1);
        addQuestion(q14);

        Mdl_Quiz_Cmt01 q15 = new Mdl_Quiz_Cmt01("Quadrix - CRMV (AM) - Fiscal 2020",  "O art. 37 da Constitui\u00e7\u00e3o Federal de 1988 estabelece que a administra\u00e7\u00e3o p\u00fablica direta e indireta de qualquer dos Poderes da Uni\u00e3o, dos estados, do Distrito Federal e dos munic\u00edpios obedecer\u00e1 aos princ\u00edpios de legalidade, impessoalidade, moralidade, publicidade e efici\u00eancia. Segundo a Constitui\u00e7\u00e3o Federal de 1988, julgue o item quanto \u00e0 Administra\u00e7\u00e3o P\u00fablica."+ "\n\n"+ "\u00c9 poss\u00edvel o agente p\u00fablico acumular mais de dois cargos ou empregos p\u00fablicos, desde que um deles seja de professor em universidade, o outro de t\u00e9cnico em uma autarquia e o terceiro seja em uma empresa p\u00fablica de sociedade de economia mista.", "Certo", "Errado", "Art. 37\u00ba A administra\u00e7\u00e3o p\u00fablica direta e indireta de qualquer dos Poderes da Uni\u00e3o, dos Estados, do Distrito Federal e dos Munic\u00edpios obedecer\u00e1 aos princ\u00edpios de legalidade, impessoalidade, moralidade, publicidade e efici\u00eancia e, tamb\u00e9m, ao seguinte: (Reda\u00e7\u00e3o dada pela Emenda Constitucional n\u00ba 19, de 1998)" + "\n\n"+"    XVI - \u00e9 vedada a acumula\u00e7\u00e3o remunerada de cargos p\u00fablicos, exceto, quando houver compatibilidade de hor\u00e1rios, observado em qualquer caso o disposto no inciso XI: (Reda\u00e7\u00e3o dada pela Emenda Constitucional n\u00ba 19, de 1998)" + "\n\n"+"a) a de dois cargos de professor; (Reda\u00e7\u00e3o dada pela Emenda Constitucional n\u00ba 19, de 1998)" + "\n\n"+"b) a de um cargo de professor com outro t\u00e9cnico ou cient\u00edfico; (Reda\u00e7\u00e3o dada pela Emenda Constitucional n\u00ba 19, de 1998)" + "\n\n"+"c) a de dois cargos ou empregos privativos de profissionais de sa\u00fade, com profiss\u00f5es regulamentadas; (Reda\u00e7\u00e3o dada pela Emenda Constitucional n\u00ba 34, de 2001)", 2);
        addQuestion(q15);

        Mdl_Quiz_Cmt01 q16 = new Mdl_Quiz_Cmt01("Quadrix - CRMV (AM) - Fiscal 2020",  "O art. 37 da Constitui\u00e7\u00e3o Federal de 1988 estabelece que a administra\u00e7\u00e3o p\u00fablica direta e indireta de qualquer dos Poderes da Uni\u00e3o, dos estados, do Distrito Federal e dos munic\u00edpios obedecer\u00e1 aos princ\u00edpios de legalidade, impessoalidade, moralidade, publicidade e efici\u00eancia. Segundo a Constitui\u00e7\u00e3o Federal de 1988, julgue o item quanto \u00e0 Administra\u00e7\u00e3o P\u00fablica."+ "\n\n"+ "N\u00e3o existe previs\u00e3o constitucional de contrata\u00e7\u00e3o por tempo determinado para atender \u00e0 necessidade tempor\u00e1ria de excepcional interesse p\u00fablico, uma vez que a referida medida violaria os princ\u00edpios da legalidade, da impessoalidade e da moralidade.", "Certo", "Errado", "Art. 37\u00ba A administra\u00e7\u00e3o p\u00fablica direta e indireta de qualquer dos Poderes da Uni\u00e3o, dos Estados, do Distrito Federal e dos Munic\u00edpios obedecer\u00e1 aos princ\u00edpios de legalidade, impessoalidade, moralidade, publicidade e efici\u00eancia e, tamb\u00e9m, ao seguinte: (Reda\u00e7\u00e3o dada pela Emenda Constitucional n\u00ba 19, de 1998)" +"\n\n"+ "IX - a lei estabelecer\u00e1 os casos de contrata\u00e7\u00e3o por tempo determinado para atender a necessidade tempor\u00e1ria de excepcional interesse p\u00fablico;", 1);
        addQuestion(q16);

        Mdl_Quiz_Cmt01 q17 = new Mdl_Quiz_Cmt01("Quadrix - CRP (PR) - Jornalista 2019",  "De acordo com a Constitui\u00e7\u00e3o Federal de 1988, julgue o item." +"\n\n"+ "A invalida\u00e7\u00e3o, por decis\u00e3o judicial, de demiss\u00e3o de servidor est\u00e1vel garante sua reintegra\u00e7\u00e3o ao servi\u00e7o p\u00fablico, com a recondu\u00e7\u00e3o de eventual atual ocupante do cargo p\u00fablico, mediante pr\u00e9via indeniza\u00e7\u00e3o.", "Certo", "Errado", "Art. 41\u00ba S\u00e3o est\u00e1veis ap\u00f3s tr\u00eas anos de efetivo exerc\u00edcio os servidores nomeados para cargo de provimento efetivo em virtude de concurso p\u00fablico. (Reda\u00e7\u00e3o dada pela Emenda Constitucional n\u00ba 19, de 1998)" + "\n\n"+ "\u00a7 2\u00ba Invalidada por senten\u00e7a judicial a demiss\u00e3o do servidor est\u00e1vel, ser\u00e1 ele reintegrado, e o eventual ocupante da vaga, se est\u00e1vel, reconduzido ao cargo de origem, sem direito a indeniza\u00e7\u00e3o, aproveitado em outro cargo ou posto em disponibilidade com remunera\u00e7\u00e3o proporcional ao tempo de servi\u00e7o. (Reda\u00e7\u00e3o dada pela Emenda Constitucional n\u00ba 19, de 1998)", 2);
        // Last insert; on a fresh table this row gets _id 17, so the seeded table holds exactly 17
        // rows.
        addQuestion(q17);

    }

        /**
         * Copies the six model fields into a ContentValues keyed by column name and inserts one
         * row. _id is left out so SQLite assigns it. db.insert reports a failed insert by
         * returning -1 instead of throwing; that value is not read here, so seeding moves on to
         * the next question.
         */
        private void addQuestion(Mdl_Quiz_Cmt01 q3) {

            // Each key put below must match a column name in CREATE_QUESTION_TABLE exactly; a key
            // with no matching column makes that row's insert fail.
            ContentValues cv = new ContentValues();

            cv.put("banca", q3.getBanca());
            cv.put("question", q3.getQuestion());
            cv.put("option1", q3.getOption1());
            cv.put("option2", q3.getOption2());
            cv.put("cmt", q3.getCmt());
            // Stored in the INTEGER column; every seeded value is 1 or 2, one per option column.
            cv.put("answer_nr", q3.getAnswerNr());

            db.insert("quiz_questions", null, cv);
        }

    /**
     * Returns every stored row as a new model object, or an empty list if the table has no rows.
     * Each call queries again and builds new objects, so callers own the list they receive.
     */
    public List<Mdl_Quiz_Cmt01> getAllQuestions() {

        List <Mdl_Quiz_Cmt01> questionList = new ArrayList<>();

        // On first use this call creates the file and runs onCreate (or onUpgrade after a version
        // change) before returning. It then replaces the shared db field with the connection it
        // opened.
        db =  getReadableDatabase();

        // With no ORDER BY clause, the query itself does not promise any row order; callers that
        // need a stable sequence must sort the list themselves.
        Cursor c = db.rawQuery("SELECT * FROM " + "quiz_questions", null);

        // On an empty result moveToFirst returns false, so the loop is skipped and an empty list
        // is returned. The do-while form reads the first row before advancing, so no row is
        // skipped.
        if (c.moveToFirst()) {
            do {
                // Built through the no-argument constructor plus setters; the _id column is not
                // copied, so returned objects carry no link back to their row.
                Mdl_Quiz_Cmt01 question = new Mdl_Quiz_Cmt01();
                // Columns are looked up by name, so the order of columns in SELECT * does not
                // matter, but these names must stay in step with the schema and with addQuestion's
                // keys.
                question.setBanca(c.getString(c.getColumnIndex("banca")));
                question.setQuestion(c.getString(c.getColumnIndex("question")));
                question.setOption1(c.getString(c.getColumnIndex("option1")));
                question.setOption2(c.getString(c.getColumnIndex("option2")));
                question.setCmt(c.getString(c.getColumnIndex("cmt")));
                // Read with getInt, matching the INTEGER column; the value comes back as the 1 or
                // 2 written during seeding.
                question.setAnswerNr(c.getInt(c.getColumnIndex("answer_nr")));
                questionList.add(question);
            } while (c.moveToNext());
        }
        // The cursor is closed after the last row is read, but the database connection stays open
        // in the field for later calls.
        c.close();
        // The list holds one object per row, in the order the cursor returned them.
        return questionList;
    }


}
