/*
 * Static helpers grouped by use, with no instance state. Layout helpers convert dp with the screen
 * density and build top-margin row parameters. The notification helper picks an API by login state
 * and queues the call asynchronously. The address lists are shared arrays, and getLgas pairs each
 * state with its areas by position. Further helpers turn stored biller JSON into lists, report the
 * battery level, resolve picked-file paths and release websocket latches.
 */
package com.welvodex.anp3.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.widget.LinearLayout;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welvodex.anp3.data.dao.Converters;
import com.welvodex.anp3.data.model.billpayment.Product;
import com.welvodex.anp3.data.model.billpayment.ProductData;
import com.welvodex.anp3.data.model.card.post.PostCardTranNotificationRequest;
import com.welvodex.anp3.data.model.card.post.PostTranNotificationResponse;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.ApiResultListener;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.data.remote.api.MerchantApi;

import dialogs.DialogUtils;

import app.websocket.CountDownRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Layout parameters for rows and fields that screens add in code, the posting of a card
 * transaction notification from a card screen, and the state and local government area lists of
 * the address forms.
 */
public final class LayoutParamsFactory {

    /**
     * Private so the class is used only through its static members.
     */
    private LayoutParamsFactory() {
    }

    /** dp converted to pixels for the context's screen density. */
    public static int dpToPx(Context context, int dp) {
        // Multiplies by density and rounds half up: 16 dp at density 2.0 gives 32 px, and 3 dp at
        // 1.5 gives 4.5, rounded to 5.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Full width, wrapped height, with a top margin of marginDp. */
    public static LinearLayout.LayoutParams withMargin(Context context, int marginDp) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Only the top margin is set; left, right and bottom stay 0.
        params.setMargins(0, dpToPx(context, marginDp), 0, 0);
        // A new object is built on each call, so a caller can change it without affecting other
        // rows.
        return params;
    }

    /**
     * Forwards to withMargin, as do the four methods below.
     */
    public static LinearLayout.LayoutParams createLayoutParams(Context context, int marginDp) {
        return withMargin(context, marginDp);
    }

    public static LinearLayout.LayoutParams createRowParams(Context context, int marginDp) {
        return withMargin(context, marginDp);
    }

    public static LinearLayout.LayoutParams rowLayoutParams(Context context, int marginDp) {
        return withMargin(context, marginDp);
    }

    public static LinearLayout.LayoutParams createParams(Context context, int marginDp) {
        return withMargin(context, marginDp);
    }

    public static LinearLayout.LayoutParams create(Context context, int marginDp) {
        return withMargin(context, marginDp);
    }

    // ---- card transaction notification ------------------------------------------------------

    /**
     * Posts a card transaction notification under a progress HUD; the reply reaches the listener
     * through CardTranNotificationCallback. A logged-in session uses the authenticated API with the
     * stored geolocation, otherwise the merchant API with the base app TID and the device id (as
     * PostCardTranNotificationWorker does).
     */
    public static void postCardTranNotification(Context context, PostCardTranNotificationRequest request, ApiResultListener listener) {
        // The HUD appears before the call is queued and is handed to the callback along with the
        // request and listener.
        KProgressHUD progressHud = DialogUtils.showProgress(context);
        // Declared before the branch so either API's call can be queued by the same line below.
        ErrorHandlingAdapter.MyCall<PostTranNotificationResponse> call;
        // The stored login flag selects which of the two APIs is used.
        if (SharedPrefUtil.getBooleanPref("USER_DID_LOGIN")) {
            call = RetrofitInstance.createServiceWithAuth(ApiInterface.class)
                    .postCardTranNotification(SharedPrefUtil.getStringPref("GEOLOCATION"), request);
        } else {
            // The merchant route sends the base app TID with surrounding spaces trimmed, followed
            // by the device id.
            call = RetrofitInstance.createService(MerchantApi.class)
                    .postCardPurchaseTranNotification(SharedPrefUtil.getStringPref("BASE_APP_TID").trim(),
                            DialogUtils.getDeviceId(context), request);
        }
        // enqueue returns at once; the reply arrives later through the callback, which also
        // receives AppConstants.errorCodes.
        call.enqueue(new CardTranNotificationCallback(progressHud, AppConstants.errorCodes, context, request, listener));
    }

    /**
     * Forwards to postCardTranNotification, as does showNotification.
     */
    public static void sendReceipt(Context context, PostCardTranNotificationRequest request, ApiResultListener listener) {
        postCardTranNotification(context, request, listener);
    }

    public static void showNotification(Context context, PostCardTranNotificationRequest request, ApiResultListener listener) {
        postCardTranNotification(context, request, listener);
    }

    // ---- states and local government areas ---------------------------------------------

    /** Nigeria's 36 states and the FCT, spelt as ProfileActivity.getLgasForState matches them. */
    public static final String[] nigeriaStates = {
            "Abia", "Adamawa", "Akwa Ibom", "Anambra", "Bauchi", "Bayelsa", "Benue", "Borno", "Cross River",
            "Delta", "Ebonyi", "Edo", "Ekiti", "Enugu", "FCT- Abuja", "Gombe", "Imo", "Jigawa", "Kaduna",
            "Kano", "Katsina", "Kebbi", "Kogi", "Kwara", "Lagos", "Nasarawa", "Niger", "Ogun", "Ondo",
            "Osun", "Oyo", "Plateau", "Rivers", "Sokoto", "Taraba", "Yobe", "Zamfara"
    };

    /** The state list of forms that take a Nigerian address. */
    public static final String[] statesList = nigeriaStates;

    /** The state list of a country with no list of its own. */
    public static final String[] defaultStates = nigeriaStates;

    /**
     * Sixteen region names used as a state list. No area lists exist for them here, so getLgas
     * returns an empty array for each.
     */
    public static final String[] ghanaStates = {
            "Ahafo", "Ashanti", "Bono", "Bono East", "Central", "Eastern", "Greater Accra", "North East",
            "Northern", "Oti", "Savannah", "Upper East", "Upper West", "Volta", "Western", "Western North"
    };

    /**
     * Forty-seven county names. Like the other non-Nigerian lists, none of them has an entry in
     * getLgas.
     */
    public static final String[] kenyaStates = {
            "Baringo", "Bomet", "Bungoma", "Busia", "Elgeyo-Marakwet", "Embu", "Garissa", "Homa Bay",
            "Isiolo", "Kajiado", "Kakamega", "Kericho", "Kiambu", "Kilifi", "Kirinyaga", "Kisii", "Kisumu",
            "Kitui", "Kwale", "Laikipia", "Lamu", "Machakos", "Makueni", "Mandera", "Marsabit", "Meru",
            "Migori", "Mombasa", "Murang'a", "Nairobi", "Nakuru", "Nandi", "Narok", "Nyamira", "Nyandarua",
            "Nyeri", "Samburu", "Siaya", "Taita-Taveta", "Tana River", "Tharaka-Nithi", "Trans-Nzoia",
            "Turkana", "Uasin Gishu", "Vihiga", "Wajir", "West Pokot"
    };

    /**
     * Thirty-one region names, with no area lists in this class.
     */
    public static final String[] tanzaniaStates = {
            "Arusha", "Dar es Salaam", "Dodoma", "Geita", "Iringa", "Kagera", "Katavi", "Kigoma",
            "Kilimanjaro", "Lindi", "Manyara", "Mara", "Mbeya", "Morogoro", "Mtwara", "Mwanza", "Njombe",
            "Pemba North", "Pemba South", "Pwani", "Rukwa", "Ruvuma", "Shinyanga", "Simiyu", "Singida",
            "Songwe", "Tabora", "Tanga", "Zanzibar North", "Zanzibar South", "Zanzibar West"
    };

    /** The provinces of the Democratic Republic of the Congo (country code CD). */
    public static final String[] drcStates = {
            "Bas-Uele", "Equateur", "Haut-Katanga", "Haut-Lomami", "Haut-Uele", "Ituri", "Kasai",
            "Kasai-Central", "Kasai-Oriental", "Kinshasa", "Kongo Central", "Kwango", "Kwilu", "Lomami",
            "Lualaba", "Mai-Ndombe", "Maniema", "Mongala", "Nord-Kivu", "Nord-Ubangi", "Sankuru", "Sud-Kivu",
            "Sud-Ubangi", "Tanganyika", "Tshopo", "Tshuapa"
    };

    /**
     * The same array object as drcStates, not a copy: writing an element through either name
     * changes both.
     */
    public static final String[] congoStates = drcStates;

    /**
     * Area lists start here. Each array's position in getLgas's table must match its state's
     * position in nigeriaStates.
     */
    public static final String[] abiaLgas = {
            "Aba North", "Aba South", "Arochukwu", "Bende", "Ikwuano", "Isiala Ngwa North",
            "Isiala Ngwa South", "Isuikwuato", "Obi Ngwa", "Ohafia", "Osisioma", "Ugwunagbo", "Ukwa East",
            "Ukwa West", "Umuahia North", "Umuahia South", "Umu Nneochi"
    };

    public static final String[] adamawaLgas = {
            "Demsa", "Fufure", "Ganye", "Gayuk", "Gombi", "Grie", "Hong", "Jada", "Lamurde", "Madagali",
            "Maiha", "Mayo Belwa", "Michika", "Mubi North", "Mubi South", "Numan", "Shelleng", "Song",
            "Toungo", "Yola North", "Yola South"
    };

    public static final String[] akwaIbomLgas = {
            "Abak", "Eastern Obolo", "Eket", "Esit Eket", "Essien Udim", "Etim Ekpo", "Etinan", "Ibeno",
            "Ibesikpo Asutan", "Ibiono-Ibom", "Ika", "Ikono", "Ikot Abasi", "Ikot Ekpene", "Ini", "Itu",
            "Mbo", "Mkpat-Enin", "Nsit-Atai", "Nsit-Ibom", "Nsit-Ubium", "Obot Akara", "Okobo", "Onna",
            "Oron", "Oruk Anam", "Udung-Uko", "Ukanafun", "Uruan", "Urue-Offong/Oruko", "Uyo"
    };

    public static final String[] anambraLgas = {
            "Aguata", "Anambra East", "Anambra West", "Anaocha", "Awka North", "Awka South", "Ayamelum",
            "Dunukofia", "Ekwusigo", "Idemili North", "Idemili South", "Ihiala", "Njikoka", "Nnewi North",
            "Nnewi South", "Ogbaru", "Onitsha North", "Onitsha South", "Orumba North", "Orumba South", "Oyi"
    };

    /**
     * Entries such as "Itas/Gadau" are single names; the slash is part of the text, not a
     * separator. "Bauchi", named like its state, is an ordinary entry.
     */
    public static final String[] bauchiLgas = {
            "Alkaleri", "Bauchi", "Bogoro", "Damban", "Darazo", "Dass", "Gamawa", "Ganjuwa", "Giade",
            "Itas/Gadau", "Jama'are", "Katagum", "Kirfi", "Misau", "Ningi", "Shira", "Tafawa Balewa", "Toro",
            "Warji", "Zaki"
    };

    /**
     * Eight areas, the shortest list after the FCT's six; getLgas("Bayelsa") returns all eight in
     * this order.
     */
    public static final String[] bayelsaLgas = {
            "Brass", "Ekeremor", "Kolokuma/Opokuma", "Nembe", "Ogbia", "Sagbama", "Southern Ijaw", "Yenagoa"
    };

    /**
     * Shares "Obi" with nasarawaLgas. Area names repeat across states, so a lookup must start from
     * the state.
     */
    public static final String[] benueLgas = {
            "Ado", "Agatu", "Apa", "Buruku", "Gboko", "Guma", "Gwer East", "Gwer West", "Katsina-Ala",
            "Konshisha", "Kwande", "Logo", "Makurdi", "Obi", "Ogbadibo", "Ohimini", "Oju", "Okpokwu",
            "Otukpo", "Tarka", "Ukum", "Ushongo", "Vandeikya"
    };

    public static final String[] bornoLgas = {
            "Abadam", "Askira/Uba", "Bama", "Bayo", "Biu", "Chibok", "Damboa", "Dikwa", "Gubio", "Guzamala",
            "Gwoza", "Hawul", "Jere", "Kaga", "Kala/Balge", "Konduga", "Kukawa", "Kwaya Kusar", "Mafa",
            "Magumeri", "Maiduguri", "Marte", "Mobbar", "Monguno", "Ngala", "Nganzai", "Shani"
    };

    public static final String[] crossRiverLgas = {
            "Abi", "Akamkpa", "Akpabuyo", "Bakassi", "Bekwarra", "Biase", "Boki", "Calabar Municipal",
            "Calabar South", "Etung", "Ikom", "Obanliku", "Obubra", "Obudu", "Odukpani", "Ogoja", "Yakuur",
            "Yala"
    };

    public static final String[] deltaLgas = {
            "Aniocha North", "Aniocha South", "Bomadi", "Burutu", "Ethiope East", "Ethiope West",
            "Ika North East", "Ika South", "Isoko North", "Isoko South", "Ndokwa East", "Ndokwa West",
            "Okpe", "Oshimili North", "Oshimili South", "Patani", "Sapele", "Udu", "Ughelli North",
            "Ughelli South", "Ukwuani", "Uvwie", "Warri North", "Warri South", "Warri South West"
    };

    public static final String[] ebonyiLgas = {
            "Abakaliki", "Afikpo North", "Afikpo South", "Ebonyi", "Ezza North", "Ezza South", "Ikwo",
            "Ishielu", "Ivo", "Izzi", "Ohaozara", "Ohaukwu", "Onicha"
    };

    public static final String[] edoLgas = {
            "Akoko-Edo", "Egor", "Esan Central", "Esan North-East", "Esan South-East", "Esan West",
            "Etsako Central", "Etsako East", "Etsako West", "Igueben", "Ikpoba Okha", "Oredo", "Orhionmwon",
            "Ovia North-East", "Ovia South-West", "Owan East", "Owan West", "Uhunmwonde"
    };

    /**
     * Has "Irepodun/Ifelodun" as one entry, distinct from the separate "Ifelodun" and "Irepodun"
     * entries of kwaraLgas and osunLgas.
     */
    public static final String[] ekitiLgas = {
            "Ado Ekiti", "Efon", "Ekiti East", "Ekiti South-West", "Ekiti West", "Emure", "Gbonyin",
            "Ido Osi", "Ijero", "Ikere", "Ikole", "Ilejemeje", "Irepodun/Ifelodun", "Ise/Orun", "Moba", "Oye"
    };

    public static final String[] enuguLgas = {
            "Aninri", "Awgu", "Enugu East", "Enugu North", "Enugu South", "Ezeagu", "Igbo Etiti",
            "Igbo Eze North", "Igbo Eze South", "Isi Uzo", "Nkanu East", "Nkanu West", "Nsukka", "Oji River",
            "Udenu", "Udi", "Uzo Uwani"
    };

    /**
     * Its state key is the exact text "FCT- Abuja", with a hyphen and then a space; "FCT Abuja" or
     * "Abuja" finds no areas.
     */
    public static final String[] fctAbujaLgas = {
            "Abaji", "Bwari", "Gwagwalada", "Kuje", "Kwali", "Municipal Area Council"
    };

    public static final String[] gombeLgas = {
            "Akko", "Balanga", "Billiri", "Dukku", "Funakaye", "Gombe", "Kaltungo", "Kwami", "Nafada",
            "Shongom", "Yamaltu/Deba"
    };

    public static final String[] imoLgas = {
            "Aboh Mbaise", "Ahiazu Mbaise", "Ehime Mbano", "Ezinihitte", "Ideato North", "Ideato South",
            "Ihitte/Uboma", "Ikeduru", "Isiala Mbano", "Isu", "Mbaitoli", "Ngor Okpala", "Njaba", "Nkwerre",
            "Nwangele", "Obowo", "Oguta", "Ohaji/Egbema", "Okigwe", "Orlu", "Orsu", "Oru East", "Oru West",
            "Owerri Municipal", "Owerri North", "Owerri West", "Unuimo"
    };

    public static final String[] jigawaLgas = {
            "Auyo", "Babura", "Biriniwa", "Birnin Kudu", "Buji", "Dutse", "Gagarawa", "Garki", "Gumel",
            "Guri", "Gwaram", "Gwiwa", "Hadejia", "Jahun", "Kafin Hausa", "Kaugama", "Kazaure",
            "Kiri Kasama", "Kiyawa", "Maigatari", "Malam Madori", "Miga", "Ringim", "Roni", "Sule Tankarkar",
            "Taura", "Yankwashi"
    };

    public static final String[] kadunaLgas = {
            "Birnin Gwari", "Chikun", "Giwa", "Igabi", "Ikara", "Jaba", "Jema'a", "Kachia", "Kaduna North",
            "Kaduna South", "Kagarko", "Kajuru", "Kaura", "Kauru", "Kubau", "Kudan", "Lere", "Makarfi",
            "Sabon Gari", "Sanga", "Soba", "Zangon Kataf", "Zaria"
    };

    /**
     * Forty-four areas, including "Nasarawa", which is also a state name and appears in
     * nasarawaLgas, so an area name alone does not identify its state.
     */
    public static final String[] kanoLgas = {
            "Ajingi", "Albasu", "Bagwai", "Bebeji", "Bichi", "Bunkure", "Dala", "Dambatta", "Dawakin Kudu",
            "Dawakin Tofa", "Doguwa", "Fagge", "Gabasawa", "Garko", "Garun Mallam", "Gaya", "Gezawa",
            "Gwale", "Gwarzo", "Kabo", "Kano Municipal", "Karaye", "Kibiya", "Kiru", "Kumbotso", "Kunchi",
            "Kura", "Madobi", "Makoda", "Minjibir", "Nasarawa", "Rano", "Rimin Gado", "Rogo", "Shanono",
            "Sumaila", "Takai", "Tarauni", "Tofa", "Tsanyawa", "Tudun Wada", "Ungogo", "Warawa", "Wudil"
    };

    /**
     * Includes "Katsina", the same text as its state, as an ordinary area entry.
     */
    public static final String[] katsinaLgas = {
            "Bakori", "Batagarawa", "Batsari", "Baure", "Bindawa", "Charanchi", "Dandume", "Danja",
            "Dan Musa", "Daura", "Dutsi", "Dutsin Ma", "Faskari", "Funtua", "Ingawa", "Jibia", "Kafur",
            "Kaita", "Kankara", "Kankia", "Katsina", "Kurfi", "Kusada", "Mai'Adua", "Malumfashi", "Mani",
            "Mashi", "Matazu", "Musawa", "Rimi", "Sabuwa", "Safana", "Sandamu", "Zango"
    };

    public static final String[] kebbiLgas = {
            "Aleiro", "Arewa Dandi", "Argungu", "Augie", "Bagudo", "Birnin Kebbi", "Bunza", "Dandi", "Fakai",
            "Gwandu", "Jega", "Kalgo", "Koko/Besse", "Maiyama", "Ngaski", "Sakaba", "Shanga", "Suru",
            "Wasagu/Danko", "Yauri", "Zuru"
    };

    /**
     * Shares "Bassa" with plateauLgas.
     */
    public static final String[] kogiLgas = {
            "Adavi", "Ajaokuta", "Ankpa", "Bassa", "Dekina", "Ibaji", "Idah", "Igalamela Odolu", "Ijumu",
            "Kabba/Bunu", "Kogi", "Lokoja", "Mopa Muro", "Ofu", "Ogori/Magongo", "Okehi", "Okene",
            "Olamaboro", "Omala", "Yagba East", "Yagba West"
    };

    /**
     * Shares "Ifelodun" and "Irepodun" with osunLgas, and includes "Ekiti", which is also a state
     * name.
     */
    public static final String[] kwaraLgas = {
            "Asa", "Baruten", "Edu", "Ekiti", "Ifelodun", "Ilorin East", "Ilorin South", "Ilorin West",
            "Irepodun", "Isin", "Kaiama", "Moro", "Offa", "Oke Ero", "Oyun", "Pategi"
    };

    /**
     * Twenty areas; shares "Surulere" with oyoLgas.
     */
    public static final String[] lagosLgas = {
            "Agege", "Ajeromi-Ifelodun", "Alimosho", "Amuwo-Odofin", "Apapa", "Badagry", "Epe", "Eti Osa",
            "Ibeju-Lekki", "Ifako-Ijaiye", "Ikeja", "Ikorodu", "Kosofe", "Lagos Island", "Lagos Mainland",
            "Mushin", "Ojo", "Oshodi-Isolo", "Shomolu", "Surulere"
    };

    /**
     * Shares "Nasarawa" with kanoLgas and "Obi" with benueLgas.
     */
    public static final String[] nasarawaLgas = {
            "Akwanga", "Awe", "Doma", "Karu", "Keana", "Keffi", "Kokona", "Lafia", "Nasarawa",
            "Nasarawa Egon", "Obi", "Toto", "Wamba"
    };

    public static final String[] nigerLgas = {
            "Agaie", "Agwara", "Bida", "Borgu", "Bosso", "Chanchaga", "Edati", "Gbako", "Gurara", "Katcha",
            "Kontagora", "Lapai", "Lavun", "Magama", "Mariga", "Mashegu", "Mokwa", "Munya", "Paikoro",
            "Rafi", "Rijau", "Shiroro", "Suleja", "Tafa", "Wushishi"
    };

    public static final String[] ogunLgas = {
            "Abeokuta North", "Abeokuta South", "Ado-Odo/Ota", "Egbado North", "Egbado South", "Ewekoro",
            "Ifo", "Ijebu East", "Ijebu North", "Ijebu North East", "Ijebu Ode", "Ikenne", "Imeko Afon",
            "Ipokia", "Obafemi Owode", "Odeda", "Odogbolu", "Ogun Waterside", "Remo North", "Shagamu"
    };

    public static final String[] ondoLgas = {
            "Akoko North-East", "Akoko North-West", "Akoko South-East", "Akoko South-West", "Akure North",
            "Akure South", "Ese Odo", "Idanre", "Ifedore", "Ilaje", "Ile Oluji/Okeigbo", "Irele", "Odigbo",
            "Okitipupa", "Ondo East", "Ondo West", "Ose", "Owo"
    };

    public static final String[] osunLgas = {
            "Aiyedaade", "Aiyedire", "Atakunmosa East", "Atakunmosa West", "Boluwaduro", "Boripe",
            "Ede North", "Ede South", "Egbedore", "Ejigbo", "Ife Central", "Ife East", "Ife North",
            "Ife South", "Ifedayo", "Ifelodun", "Ila", "Ilesa East", "Ilesa West", "Irepodun", "Irewole",
            "Isokan", "Iwo", "Obokun", "Odo Otin", "Ola Oluwa", "Olorunda", "Oriade", "Orolu", "Osogbo"
    };

    public static final String[] oyoLgas = {
            "Afijio", "Akinyele", "Atiba", "Atisbo", "Egbeda", "Ibadan North", "Ibadan North-East",
            "Ibadan North-West", "Ibadan South-East", "Ibadan South-West", "Ibarapa Central", "Ibarapa East",
            "Ibarapa North", "Ido", "Irepo", "Iseyin", "Itesiwaju", "Iwajowa", "Kajola", "Lagelu",
            "Ogbomosho North", "Ogbomosho South", "Ogo Oluwa", "Olorunsogo", "Oluyole", "Ona Ara", "Orelope",
            "Ori Ire", "Oyo East", "Oyo West", "Saki East", "Saki West", "Surulere"
    };

    public static final String[] plateauLgas = {
            "Barkin Ladi", "Bassa", "Bokkos", "Jos East", "Jos North", "Jos South", "Kanam", "Kanke",
            "Langtang North", "Langtang South", "Mangu", "Mikang", "Pankshin", "Qua'an Pan", "Riyom",
            "Shendam", "Wase"
    };

    public static final String[] riversLgas = {
            "Abua/Odual", "Ahoada East", "Ahoada West", "Akuku-Toru", "Andoni", "Asari-Toru", "Bonny",
            "Degema", "Eleme", "Emuoha", "Etche", "Gokana", "Ikwerre", "Khana", "Obio/Akpor",
            "Ogba/Egbema/Ndoni", "Ogu/Bolo", "Okrika", "Omuma", "Opobo/Nkoro", "Oyigbo", "Port Harcourt",
            "Tai"
    };

    public static final String[] sokotoLgas = {
            "Binji", "Bodinga", "Dange Shuni", "Gada", "Goronyo", "Gudu", "Gwadabawa", "Illela", "Isa",
            "Kebbe", "Kware", "Rabah", "Sabon Birni", "Shagari", "Silame", "Sokoto North", "Sokoto South",
            "Tambuwal", "Tangaza", "Tureta", "Wamako", "Wurno", "Yabo"
    };

    public static final String[] tarabaLgas = {
            "Ardo Kola", "Bali", "Donga", "Gashaka", "Gassol", "Ibi", "Jalingo", "Karim Lamido", "Kumi",
            "Lau", "Sardauna", "Takum", "Ussa", "Wukari", "Yorro", "Zing"
    };

    public static final String[] yobeLgas = {
            "Bade", "Bursari", "Damaturu", "Fika", "Fune", "Geidam", "Gujba", "Gulani", "Jakusko",
            "Karasuwa", "Machina", "Nangere", "Nguru", "Potiskum", "Tarmuwa", "Yunusari", "Yusufari"
    };

    public static final String[] zamfaraLgas = {
            "Anka", "Bakura", "Birnin Magaji/Kiyaw", "Bukkuyum", "Bungudu", "Chafe", "Gummi", "Gusau",
            "Kaura Namoda", "Maradun", "Maru", "Shinkafi", "Talata Mafara", "Zurmi"
    };

    /** The local government areas of a Nigerian state in nigeriaStates; none for another name. */
    public static String[] getLgas(String state) {
        // Built in nigeriaStates order, so entry i holds the areas of nigeriaStates[i]. Inserting
        // a state in one array without the other shifts every later pairing.
        String[][] lgas = {
                abiaLgas, adamawaLgas, akwaIbomLgas, anambraLgas, bauchiLgas, bayelsaLgas, benueLgas,
                bornoLgas, crossRiverLgas, deltaLgas, ebonyiLgas, edoLgas, ekitiLgas, enuguLgas,
                fctAbujaLgas, gombeLgas, imoLgas, jigawaLgas, kadunaLgas, kanoLgas, katsinaLgas, kebbiLgas,
                kogiLgas, kwaraLgas, lagosLgas, nasarawaLgas, nigerLgas, ogunLgas, ondoLgas, osunLgas,
                oyoLgas, plateauLgas, riversLgas, sokotoLgas, tarabaLgas, yobeLgas, zamfaraLgas
        };
        // A linear, exact, case-sensitive match: "Lagos" is index 24 and returns lagosLgas, while
        // "lagos" or "Lagos " matches nothing.
        for (int i = 0; i < nigeriaStates.length; i++) {
            if (nigeriaStates[i].equals(state)) {
                // Returns the shared static array itself, so a caller that writes into it changes
                // the list for every later lookup.
                return lgas[i];
            }
        }
        // Unknown, other-country or null names get a fresh empty array, never null; equals with a
        // null argument is simply false.
        return new String[0];
    }

    /** The state list that the business registration forms offer (indexes choices like statesList). */
    public static final String[] lineOfBusinessOptions = statesList;

    /** The state list of the POS request form (indexes choices like statesList). */
    public static final String[] dropdownOptions = statesList;

    /** The state list the state pickers index by the clicked position. */
    public static final String[] choices = statesList;

    /** The local government areas offered once a state is picked. */
    public static String[] parseItems(String state) {
        // Same lookup as getLgas, with the same empty-array result for unknown names.
        return getLgas(state);
    }

    // ---- stored biller products ------------------------------------------------------------

    /** The products column of a biller row (stored JSON text) as a list; null text gives null. */
    public static List<Product> toList(String productsJson) {
        return Converters.fromStringToListOfProduct(productsJson);
    }

    /**
     * Same conversion as toList.
     */
    public static List<Product> toBillerProducts(String productsJson) {
        return Converters.fromStringToListOfProduct(productsJson);
    }

    /** The productData column of a biller row (stored JSON text) as a list. */
    public static List<ProductData> toBillerProductData(String productDataJson) {
        return Converters.fromStringToListOfProductData(productDataJson);
    }

    // ---- device state sent with the terminal profile request ---------------------------------

    /** The battery charge in percent, sent in the x-battery-level header of getTerminalProfile. */
    public static int getScreenWidth(Context context) {
        return DeviceUtils.getBatteryLevel(context);
    }

    /**
     * Returns the same battery percentage as getScreenWidth.
     */
    public static int getSerial(Context context) {
        return DeviceUtils.getBatteryLevel(context);
    }

    /**
     * Also the battery percentage from DeviceUtils.
     */
    public static int getTretiFlow(Context context) {
        return DeviceUtils.getBatteryLevel(context);
    }

    // ---- picked files ---------------------------------------------------------------------

    /**
     * A filesystem path for a picked file: the path of a file Uri, the MediaStore data column of
     * a content Uri, or else a copy of the content in the cache directory.
     */
    public static String getPath(Context context, Uri uri) {
        // A file URI already names a path, so no query or copy is needed.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Asks the provider for the "_data" column; try-with-resources closes the cursor, and a
        // null cursor is allowed there.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndex gives -1 when the provider left the column out, and that case
                // falls through to copying.
                int index = cursor.getColumnIndex("_data");
                if (index >= 0 && cursor.getString(index) != null) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            // No data column for this provider: the content is copied below.
        }
        // Keeps only the last name part of the last path segment, so a segment like
        // "docs/photo.jpg" gives "photo.jpg". With no segment, the name is "picked".
        String name = uri.getLastPathSegment() != null ? new File(uri.getLastPathSegment()).getName() : "picked";
        // Written straight into the cache folder under that name, so a later pick with the same
        // name overwrites the earlier copy.
        File copy = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            // Copies in 8 KiB chunks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // On a read or write error, the URI's own path text is returned instead of a copied
            // file's path.
            return uri.getPath();
        }
        // Both streams are closed by this point, so the copy is complete.
        return copy.getPath();
    }

    // ---- websocket transactions ------------------------------------------------------------

    /**
     * The 40 s watchdog of a websocket transaction (SocketWatchdogTask): counts down the registered
     * latches, so a transaction task still waiting for its dialog ends, clears busy and takes the
     * next queued transaction.
     */
    public static void handleTimeout() {
        // Passes each registered id to releaseLatch. Ids are cast to Integer, so the map's keys
        // must be Integers.
        for (Object latchId : CountDownRegistry.latches.keySet()) {
            CountDownRegistry.releaseLatch((Integer) latchId);
        }
    }

    /**
     * Posted by the transfer status screens 2 s after they open. This class keeps no per-screen
     * state, so there is nothing left to reset by then.
     */
    public static void clear() {
    }
}
