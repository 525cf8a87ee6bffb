/*
 * Stand-in for quick-transfer (com.github.liuyueyi.quick.transfer), which is not served: converts
 * Chinese text between simplified and traditional script character by character, from a small
 * table of common characters (those the table lacks pass through unchanged).
 */
package com.github.liuyueyi.quick.transfer;

import com.github.liuyueyi.quick.transfer.constants.TransType;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Character-table converter between simplified and traditional Chinese. Hong Kong and Taiwan share
 * the common table and differ where their own entries override it. Tables are built on first use,
 * or ahead of time by preLoad.
 */
public class ChineseUtils {
    /** Simplified characters; TRADITIONAL holds their traditional forms at the same index. */
    private static final String SIMPLIFIED =
            "爱罢备贝笔边变宾参仓产长尝车陈称虫处传从达带单当党导灯敌递点电东动独断对队夺儿尔发饭飞费丰风凤妇盖赶个给沟构购顾关观广归贵国过还汉号轰护华画话欢环换会汇货获机积级极几计记际继纪价间检见将讲奖阶节杰结紧进尽惊经镜旧剧据觉军开课块宽来蓝兰乐类离礼历丽连联脸练两辆疗邻临灵龄领刘龙楼录陆虑乱论罗妈马买卖麦门们梦庙灭鸣难脑内鸟宁农欧盘贫苹凭气钱枪强桥亲轻穷区权劝确让热认荣伞丧扫杀伤烧设审声胜圣师时识实视试势适书术树双说丝虽岁孙态谈汤体条铁听厅头图团万网为伟卫问无务雾习戏细县现乡响项协写谢兴选学寻压亚严阳养样药爷业叶页医仪艺亿忆义议译异阴银饮应营拥优邮鱼语与园员远愿约跃云运杂灾载则泽责战张这针阵争证郑职纸质钟终种众猪专转装状准资总组频综恋侦悬险韩湾简续预评码报阅读闻财闭届贴诗词访请谁详馆饰骑验鲜";
    private static final String TRADITIONAL =
            "愛罷備貝筆邊變賓參倉產長嘗車陳稱蟲處傳從達帶單當黨導燈敵遞點電東動獨斷對隊奪兒爾發飯飛費豐風鳳婦蓋趕個給溝構購顧關觀廣歸貴國過還漢號轟護華畫話歡環換會匯貨獲機積級極幾計記際繼紀價間檢見將講獎階節傑結緊進盡驚經鏡舊劇據覺軍開課塊寬來藍蘭樂類離禮歷麗連聯臉練兩輛療鄰臨靈齡領劉龍樓錄陸慮亂論羅媽馬買賣麥門們夢廟滅鳴難腦內鳥寧農歐盤貧蘋憑氣錢槍強橋親輕窮區權勸確讓熱認榮傘喪掃殺傷燒設審聲勝聖師時識實視試勢適書術樹雙說絲雖歲孫態談湯體條鐵聽廳頭圖團萬網為偉衛問無務霧習戲細縣現鄉響項協寫謝興選學尋壓亞嚴陽養樣藥爺業葉頁醫儀藝億憶義議譯異陰銀飲應營擁優郵魚語與園員遠願約躍雲運雜災載則澤責戰張這針陣爭證鄭職紙質鐘終種眾豬專轉裝狀準資總組頻綜戀偵懸險韓灣簡續預評碼報閱讀聞財閉屆貼詩詞訪請誰詳館飾騎驗鮮";
    /** Hong Kong forms that differ from the common table (simplified, traditional). */
    private static final String HK_SIMPLIFIED = "线";
    private static final String HK_TRADITIONAL = "綫";
    /** Taiwan forms that differ from the common table (simplified, traditional). */
    private static final String TW_SIMPLIFIED = "线";
    private static final String TW_TRADITIONAL = "線";

    private static final Map<TransType, Map<Character, Character>> TABLES = new EnumMap<>(TransType.class);

    /**
     * Builds the tables of the given directions now, on a background thread when async is true.
     */
    public static void preLoad(boolean async, final TransType... types) {
        Runnable load = new Runnable() {
            @Override
            public void run() {
                for (TransType type : types) {
                    table(type);
                }
            }
        };
        if (async) {
            Thread thread = new Thread(load, "chinese-utils-preload");
            thread.setDaemon(true);
            thread.start();
        } else {
            load.run();
        }
    }

    public static String s2hk(String text) {
        return convert(text, TransType.SIMPLE_TO_HONGKONG);
    }

    public static String s2tw(String text) {
        return convert(text, TransType.SIMPLE_TO_TAIWAN);
    }

    public static String t2s(String text) {
        return convert(text, TransType.TRADITIONAL_TO_SIMPLE);
    }

    private static String convert(String text, TransType type) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        Map<Character, Character> table = table(type);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            Character mapped = table.get(c);
            sb.append(mapped != null ? mapped : c);
        }
        return sb.toString();
    }

    private static synchronized Map<Character, Character> table(TransType type) {
        Map<Character, Character> table = TABLES.get(type);
        if (table == null) {
            table = new HashMap<>();
            switch (type) {
                case SIMPLE_TO_HONGKONG:
                    put(table, SIMPLIFIED, TRADITIONAL);
                    put(table, HK_SIMPLIFIED, HK_TRADITIONAL);
                    break;
                case SIMPLE_TO_TAIWAN:
                    put(table, SIMPLIFIED, TRADITIONAL);
                    put(table, TW_SIMPLIFIED, TW_TRADITIONAL);
                    break;
                case TRADITIONAL_TO_SIMPLE:
                    put(table, TRADITIONAL, SIMPLIFIED);
                    put(table, HK_TRADITIONAL, HK_SIMPLIFIED);
                    put(table, TW_TRADITIONAL, TW_SIMPLIFIED);
                    break;
            }
            TABLES.put(type, table);
        }
        return table;
    }

    private static void put(Map<Character, Character> table, String from, String to) {
        for (int i = 0; i < from.length(); i++) {
            table.put(from.charAt(i), to.charAt(i));
        }
    }
}
