/*
 * Holds a single fixed lookup table that maps a numeric position to a pinyin reading string with
 * tone digits. There is no logic here: callers index the array directly, so the order of the
 * entries is the whole contract. Each slot holds either one or more syllables, each closed by a
 * tone digit, or a single space where no reading is stored. The comment at the end of each row
 * labels its positions in runs of ten, from 0-9 up to 4990-4999, so a maintainer can find a given
 * slot without counting.
 */
package com.cr.compass.ffs.encoder;

/**
 * Declares no constructor, so Java supplies a public no-argument one. Its only member is static,
 * so an instance carries no state, and every caller reads the same shared table through the class
 * name.
 */
public class LatinEncoder35000 {
	
	/**
	 * Entries are read as codes[i], and i must lie within the array, or Java throws
	 * ArrayIndexOutOfBoundsException. For example, codes[1] is "mo4" and codes[2] is "jie1jie2".
	 * Several readings are joined with no separator, so splitting after each digit gives jie1 and
	 * jie2; likewise "bi4pi2bei1" gives three readings. Tone digits run from 1 to 5, as in
	 * "chang2shang5". Letters can include a colon, as in "lu:3" and "nu:e4", so a parser that
	 * accepts only letters before the digit would cut these short. Unmapped slots hold " ", not
	 * null or the empty string: they have length 1, and a test for a missing reading must compare
	 * against " " or trim first. Because final fixes only the array reference, any element a
	 * caller overwrites changes what every other user reads.
	 */
	public final static String[] codes = {"cun2","mo4","jie1jie2"," ","ge1luo4","ru2","zhu1"," ","yin1","cai2",//0-9
		"lie3lie4"," "," ","zhuang1","dang1"," "," ","ken4","niao3","shu4",//10-19
		"jia2","kun3","cheng2cheng3","li3","juan1"," ","pou2"," ","yi4","yu4",//20-29
		"chen3","liu2","qiu2","qun2","ji4","yi4","bu3","zhuang1","shui4","sha1",//30-39
		" ","li3","lian2","lian3","ku4","jian3"," ","tan3","bi4pi2bei1"," ",//40-49
		" ","yuan1","ling2"," ","chang1","chou2","duo1duo2","biao3","liang3","chang2shang5",//50-59
		"pei2"," ","fei1","yuan1","luo3","guo3","yan3","du3","ti4xi2","zhi4",//60-69
		"ju1"," "," ","zhi2","gua4"," "," ","ti4","shi4","fu4",//70-79
		" ","xi4xie1","bian3","die2","hui1kun1"," ","xiu4"," ","he4he2","yuan4",//80-89
		"bao1","bao3","fu4","yu2","tuan4","yan3","hui1","bei4","chu3zhu3","lu:3",//90-99
		" "," ","yun3","da2ta1"," ","da1","huai2","rong2"," ","ru4",//100-109
		"nai4","jiong3"," ","ban1","tui4tun4","chi3","sang3","niao3","ying1","jie4",//110-119
		"qian1","huai2","ku4","lian2","lan2","li2","zhe3xi2zhe2","shi1","lu:3"," ",//120-129
		" ","xie4","xian1","wei4","biao3"," "," ","qiang3","sen1"," ",//130-139
		"xiang1"," ","pu2"," "," ","jian4"," ","ji2","dan1"," ",//140-149
		" ","bo1","xiang4","xin2","bi4bie2","rao2"," "," ","ao3","duo2",//150-159
		"gui4hui4","cao4","sui4","nong2","chan1","lian4","bi4","jin1","dang1","shu2",//160-169
		"tan3","bi4","lan2"," ","ru2"," "," ","shu3","wa4","shi4",//170-179 
		"bai3","xie2","bo2","chen4"," ","long2","xi2","xian1","lan2"," ",//180-189 
		"dai4"," "," ","shi1","jian3","pan4","yi4"," ","ya4","xi1",//190-199
		" ","yao1yao4","feng3","qin2tan2"," ","fiao4","fu4"," ","he2"," ",//200-209
		" ","jian4"," "," "," ","gui1"," "," "," ","mi4",//210-219
		" ","mie4","shi4","si1","zhan1"," "," ","mo4","tiao4","lian2",//220-229
		"yao4","zhi4"," ","xi2","shan3","wei1","xi4"," ","yu2"," ",//230-239
		" "," ","qin1qing4"," ","ji4","ming2","ping1","gou4"," "," ",//240-249
		"jin3jin4"," "," "," ","luo2","qu4"," ","wei2","jiao4jue2"," ",//250-259
		" ","lan3","shen3","di2","guan1guan4","jian4xian4","guan1guan4"," ","gui1","mi4",//260-269
		"shi4","chan1","lan3","jiao4jue2","ji4","xi2","di2"," ","yu2","gou4",//270-279
		"jin4","qu1qu4","jia3jiao3jue2","jiu1","jin1","cu1","jue2"," "," ","ji2",//280-289
		"gu1","dan4","zi1zui3","di3","shang1","hua4","quan2","ge2","zhi4","jie3jie4xie4",//290-299
		"gui3","gong1","chu4hong2"," ","huan4","qiu2"," ","su4","ni2","ji1",//300-309
		" ","zhi4","zhu1","bi4","xing1","hu2","shang1"," ","zhi4","xue2",//310-319
		"chu4"," ","yi2","li4","jue2"," ","yan4","xi1","yan2"," ",//320-329
		"ding4","fu4","qiu2"," "," ","hong1","ji4"," ","xun4"," ",//330-339
		"hong2"," ","tao3","xu1","jie2","yi2","ren4","xun4"," ","shan4",//340-349
		"qi4","tuo1","ji4"," "," ","e2"," ","ya4","yao1","song4",//350-359
		" "," ","xin1","jue2"," ","na4"," ","you2"," "," ",//360-369
		"fang3"," ","chao1","she4"," "," ","zhun1","hu3xu3"," "," ",//370-379
		"su4"," ","he1"," "," ","xu4","zhen1zhen3","zhu4","zheng4"," ",//380-389
		"zi1zi3","zi3","zhan1","gu3"," "," ","die2","ling2","di3"," ",//390-399
		"li4"," ","pan4"," ","gan4","shi4","ju4","ao4","zha4","tuo1",//400-409
		"yi2"," ","zhao4","ping2","bi4","xiong4","chu4","ba2"," ","zu3",//410-419
		" "," ","ci2"," ","yong3","xu3","xun2","yi4"," "," ",//420-429
		"shi4"," ","jiao1","shi1"," ","cha4","gou4","gui3","quan2"," ",//430-439
		"jie2","hua4","gai1","xiang2","hui4wei1","shen1","chou2","tong2"," ","zhan1",//440-449
		"ming2","e4","hui1"," "," ","gua4"," ","beng3","diao4tiao3","chi3",//450-459
		"lei3","zhu1","kuang1","kua1"," ","yu4","teng2","ji4","zhi4","ren4",//460-469
		" ","lang3"," ","kuang2","ai1ai4e3xi1","shi4"," ","dan4","bei4"," ",//470-479
		"you4","heng2","qiao4"," "," "," ","yu3yu4"," ","cheng2","jie4",//480-489
		" ","wu1wu2","wu4","gao4","song4","pu3","hui3hui4"," ","shui4shuo1yue4","zhen4",//490-499
		" "," "," "," ","shei2shui2"," ","ke4"," "," "," ",//500-509
		"sui4"," ","xuan2","fei3","chi1","ta4","yi2","na2","yin2","diao4tiao2",//510-519
		"pi3"," ","chan3","chen1","zhun1","ji1","qi1","tan2","chui4","wei3",//520-529
		" ","qing3"," ","zheng1"," ","zou1"," ","zhuo2","liang4","jian4",//530-539
		"zhu4","hao2","lun2lun4","shen3","biao3","huai4"," ","yu2","die2","xu3",//540-549
		"pian2","shi4","xuan1","shi4","hun4"," ","e4"," ","di4","xie2",//550-559
		"fu2"," "," ","jian4"," ","yu4","zi1","chuan2","xi3","hui4",//560-569
		"yin1","an1","xian2","nan2","chen2","feng1feng4","zhu1"," ","yan4","heng1heng2",//570-579
		"xuan1"," ","nuo4","qi4","mou2","ye4","wei4"," ","teng2","zou1",//580-589
		"shan4","jian3","bo2"," ","huang3","huo4"," ","ying2","mi2","sou3xiao3",//590-599
		"mi4","xi4","qiang1","chen1","nu:e4","si1ti2","su4","bang4","chi2","qian1",//600-609
		"shi4yi4","jiang3","yuan4","xie4","xue4"," ","yao2"," ","hu4","yu2",//610-619
		"biao1","cong4","qing3qing4","li2","mo2"," ","shang1","zhe2","miu4"," ",//620-629
		"ze2","zha1","lian2","lou2"," ","ou1"," ","xi2","zhuo2","ao2",//630-639
		" ","jin3","zhe2","yi2","hu1xiao1","jiang4","man2"," ","han4","hua2",//640-649
		"chan3"," "," ","se4","xi1","she1","dui4","zheng4","nao2","lan2",//650-659
		" "," ","jue2","ji1","zun3","jiao3","bo4","hui4","zhuan4","wu2",//660-669
		"zen4","zha2","shi4zhi4","qiao2","tan2"," ","pu3","sheng2"," ","zao4",//670-679
		"zhan1"," "," ","qian1"," ","jiao4","jing3","lian2","nou4"," ",//680-689
		"ai4","zhan1","pi4","hui3"," ","yi4","yi4"," "," "," ",//690-699
		"qian3"," "," ","hu4","zhou1","hao2","ni3","ying1"," ","yu4",//700-709
		"jian3","hui4","dou4du2"," ","xuan4"," ","lei3","shen3","wei4"," ",//710-719
		"li4"," ","bian4","zhe2","yan4"," ","chou2"," "," "," ",//720-729
		"chan2","rang4","yin3","lan2","chen4"," ","zhe2","huan1","zan4"," ",//730-739
		"dang3"," ","yan4","du2"," ","ji4","ding4","fu4","ren4","ji1",//740-749
		"jie2","hong4","tao3","rang4","shan4","qi4"," ","xun4","yi4","xun4",//750-759
		"ji4"," ","jiang3","hui4","ou1","ju4","ya4","ne4","xu3","e2",//760-769
		"lun2lun4"," ","song4","feng3","she4","fang3","jue2","zheng4","gu3","he1",//770-779
		"ping2","zu3","shi2zhi4"," ","zha4","su4","zhen3","di3","zhou1","ci2",//780-789
		"qu1","zhao4"," ","yi4","yi2","kuang1","lei3","shi4","gua4","shi1",//790-799
		"ji2jie2","hui1","cheng2","zhu1","shen1","hua4","dan4","gou4","quan2","gui3",//800-809
		"xun2","yi4","zheng4","gai1","xiang2","cha4","hun4","xu3"," ","jie4",//810-819
		"wu1","yu3yu4","qiao4","wu4","gao4","you4","hui4","kuang2","shui4shuo1yue4","song4",//820-829
		"ei2ei3ei4","qing3","zhu1","zou1","nuo4","dou4du2","zhuo2","fei3","ke4","wei3",//830-839
		"yu2","shei2shui2","shen3","diao4tiao2","chan3","liang4","zhun1","sui4","tan2"," ",//840-849
		"yi4","mou2","chen2","die2","huang3","jian4","xie2","xue4","ye4","wei4",//850-859
		"e4","yu4","xuan1","chan2","zi1","an1","yan4","di4","mei4mi2","pian3",//860-869
		" ","mo2","dang3","su4","xie4","yao2","bang4","shi4","qian1","mi4",//870-879
		"jin3","man2man4","zhe2","jian3","miu4","tan2","zen4","qiao2qiao4","lan2","pu3",//880-889
		"jue2","yan4","qian3","zhan1","chen4","gu3yu4"," ","hong2"," ","jue2",//890-899
		"hong2","han1","hong1","qi1xi1"," ","hua2huo1huo4","liao2","han3"," ","long2",//900-909
		"dou4","jiang1","kai3qi3","chi3shi4","li3","deng1","wan1","bi1","shu4","xian4",//910-919
		"feng1"," "," "," ","yan4","shi3","chu4","hui1"," "," ",//920-929
		"tun2"," ","jian1","ba1"," ","e4"," ","xiang4","huan4"," ",//930-939
		"ken3","gai1","qu2"," ","xi1","bin1","hao2","yu4","zhu1","jia1",//940-949
		" ","xi1","hu4","wen1","huan2","bin1"," ","zong1","fen2","yi4",//950-959
		"zhi4","bao4","chai2","an4han4"," ","na4"," "," ","duo4","you4",//960-969
		"diao1"," ","si4","xiu1","huan2"," "," ","hao2he2mo4","mo4"," ",//970-979
		"mao4","li2"," ","bi3","yu3","jia1","tuan1","mao1","pi2","xi1",//980-989
		" ","ju4","mo4","chu1chu2","tan2"," ","jue2","bei4","zhen1"," ",//990-999
		"fu4","cai2","gong4","te4","yi2","hang2"," ","pin2","huo4","fan4",//1000-1009
		"tan1","guan4","ze2zhai4"," "," ","zhu3","shi4"," ","zi1","er4",//1010-1019
		"gui4","pian1","bian3","mai3","dai4","sheng4","kuang4","fei4","tie1","yi2",//1020-1029
		"chi1chi2","mao4","he4","ben1bi4","lu4","lin4ren4","hui3hui4","gai1"," ","zi1",//1030-1039
		"gu3jia3jia4"," ","ze2zei2"," ","gai1"," "," ","ying4"," ","zhen4",//1040-1049
		"she1","bin1"," ","qiu2"," ","chuan4"," ","zhou1","lai4"," ",//1050-1059
		"ci4si4","chen1","shang3","tian3","pei2","geng1","xian2","mai4","jian4","sui4",//1060-1069
		"fu4","tan4","cong2"," ","zhi2zhi4"," ","zhang4","du3","jin4"," ",//1070-1079
		"shun3","yun3"," ","zai1","lai4","feng4"," "," ","sheng4","ai4",//1080-1089
		"zhuan4zuan4","fu4","gou4","sai4","ze2"," ","wei4"," ","chen3"," ",//1090-1099
		"zhi4","zhui4","biao1","yun1","zeng4","tan3","zan4"," "," ","shan4",//1100-1109
		" ","ying2","jin4"," "," ","zang1","bi4","du2","shu2","yan4",//1110-1119
		" ","xuan4"," ","gan4"," ","bei4","zhen1","fu4"," ","gong4",//1120-1129
		"cai2","ze2","xian2","bai4","zhang4","huo4","zhi4","fan4","tan1","pin2",//1130-1139
		"bian3","gou4","zhu4","guan4","er4","jian4","ben1bi4","shi4","tie1","gui4",//1140-1149
		"kuang4","dai4","mao4","fei4","he4","yi2","zei2","zhi4","gu3jia3","hui4",//1150-1159
		"zi1","lin4","lu4","zang1","zi1","gai1","jin4","qiu2","zhen4","lai4",//1160-1169
		"she1","fu4","du3","ji1","shu2","shang3","ci4"," "," ","geng1",//1170-1179
		"pei2","dan3","lai4"," ","zhui4","fu4","zhuan4zuan4","sai4","ze2","yan4",//1180-1189
		"zan4"," ","zeng4","shan4","ying2","gan4","chi4"," ","she4","nan3",//1190-1199
		"xiong2","xi4"," ","he4","cheng1","zhe3","xia2","tang2","zou3"," ",//1200-1209
		"li4","jiu1jiu3","fu4","zhao4","gan3","qi3","shan4","qiong2"," ","xian3",//1210-1219
		" ","jue2"," "," ","ci1","chen4"," "," ","ju1ju4qie4","chao1",//1220-1229
		" "," "," ","zhu2","yue4","qu1","jie2","chi2","chu2","gua1",//1230-1239
		"xue4","zi1","tiao2","duo3","lie4","gan3","suo1"," "," ","zhao4",//1240-1249
		" ","yin3","ju2"," "," ","tang1tang4","chuo4","cui3"," ","qu4cu4",//1250-1259
		" ","qiu1"," ","ti2","cu4qu1"," ","huang2","qiao2","qiao2","yao4",//1260-1269
		"zao4","yue4"," ","zan3","zan4","zu2ju4","pa1","bao4bo1","ku4","he2",//1270-1279
		"dun3","jue2","fu1"," ","jian3"," ","zhi3","ta1sa4"," ","pa2",//1280-1289
		"qi2","yue4","qiang1qiang4","tuo4","tai2","yi4","nian3"," "," ","ba2",//1290-1299
		"die1die2","ku1","tuo2","jia1","ci3","pao2pao3"," ","zhu4"," ","die2",//1300-1309
		"zhi2zhi1","fu1","pan2","ju3","shan1","bo3","ni2","ju4","li4","gen1",//1310-1319
		"yi2","ji1","dai4","xian3","jiao1"," ","chu2","quan2","kua4","shi4zhuai3",//1320-1329
		"gui4","qiong2","kui3"," ","chi4","lu4","beng4","zhi4","jia2","tiao4",//1330-1339
		"cai3","jian4"," ","qiao1","bi4","xian1","duo4","ji1","ju2","ji4",//1340-1349
		"shu2","tu2","chu4"," ","nie4","xiao1","bo2","xue2chi4","qun1","mou3",//1350-1359
		" ","liang2liang4","yong3"," ","chou2","xiao4"," ","ta1ta4","jian4","qi2",//1360-1369
		"wo1","wei3","chuo1zhuo2","jie2","ji2","nie1","ju2","ju1","lun2","lu4",//1370-1379
		"leng4","huai2","ju4","chi2","wan4","quan2","ti1","bo2","zu2","qie4",//1380-1389
		"ji3","cu4"," ","cai3","zong1","pan2","zhi4"," ","dian3die1dian4","zhi2",//1390-1399
		"yu2","duo2duo4"," ","chun3","yong3","zhong3","di4"," ","chen3","chuai4",//1400-1409
		"jian4"," ","tang2","ju3","fu2","zu2","die2","pian2","rou2"," ",//1410-1419
		"ti2","cha3"," ","jian3","dao3dao4","cuo1","qi1xi1","ta4","qiang1","zhan3",//1420-1429
		"dian1"," ","ji2","nie4","pan2","liu4","zhan4","bi4","chong1","lu4",//1430-1439
		" ","cu4","tang1","dai4","suo1","xi3","kui3","ji1","zhi2","qiang1",//1440-1449
		"di2","man2pan2","zong1","lian2","beng4","zao1"," ","bie2","tui2"," ",//1450-1459
		"deng1deng4","ceng4"," ","fan2","chu2"," ","cun2dun1","bo1","cu4"," ",//1460-1469
		"jue2jue3"," ","lin2"," ","qiao1","qiao1","pu3pu2"," "," ","cuan1",//1470-1479
		" ","zao4","ta4"," ","bi4","zhu2","ju4","chu2","qiao4","dun3",//1480-1489
		"chou2","ji1ji4","wu3","yue4","nian3","lin4","lie4","zhi2","li4","zhi4",//1490-1499
		"chan2","chu2","duan4","wei4","long2"," ","xian1"," ","zuan1","lan2",//1500-1509
		"xie4","rang2","xie4","nie4"," ","qu2","jie4","cuan1","zuan1"," ",//1510-1519
		"kui2","jue2","lin4","shen1juan1","gong1"," "," ","qu1"," "," ",//1520-1529
		"duo3"," "," "," "," "," "," "," ","tang3"," ",//1530-1539
		" ","yan3"," "," ","qu1"," ","lao4"," "," "," ",//1540-1549
		" "," "," ","yu4","che1ju1","ga2ya4","gui3","jun1","wei4","wu4yue4",//1550-1559
		" ","di4","xuan1","fan4","ren4"," "," ","shu1","tun2"," ",//1560-1569
		" ","e4","na4","qi2","mao2","ruan3","ren4","qian2qin2"," "," ",//1570-1579
		" ","qu2","huang4","di3","ling2","dai4"," ","zhen3","fan4"," ",//1580-1589
		"ang3","peng1"," ","gu1"," "," ","zhu4","fu3rong3","e4","ba2",//1590-1599
		"zhou2zhu2","zhi3","yao2","ke1","yi4"," ","shi4","ping2","er2","qiong2",//1600-1609
		"ju2","jiao3jiao4"," ","lu4","kai3","quan2","zhou1","zai3zai4","zhi4","ju1",//1610-1619
		" ","yu4","shao1"," ","huan3","yun3","zhe2","wan3","fu3","qing1",//1620-1629
		"zhou1","ni2","ling2"," ","zhan4","liang4","zi1","hui1","wang3","chuo4",//1630-1639
		"guo3"," "," ","peng2","qian4","gun3hun4","nian3"," "," ","bei4",//1640-1649
		"lun2"," ","liang2"," ","rou2","ji2"," "," ","chuan2","cou4",//1650-1659
		"chun1","ge2","you2","hong1","shu1","fu4"," ","fu2"," "," ",//1660-1669
		"zhan3","yu2","wen1"," ","gu3","zhen1","xia2","yuan2","lu4","jiu1",//1670-1679
		"chao2","zhuan3"," ","hun2"," ","che4zhe2","jiao4","zhan4","pu2","lao3",//1680-1689
		"fen2","fan1","lin2","ge2","se4","kan3","huan4","yi3","ji2","dui4",//1690-1699
		" ","yu2","xian4","hong1","lei2","pei4","li4","li4","lu2"," ",//1700-1709
		"che1ju1","ga2ya4zha2","gui3","xuan1"," ","ren4","zhuai3zhuan3zhuan4","e4","lun2","ruan3",//1710-1719
		"hong1","gu1","ke1ke3","lu2lu5","zhou2zhou4","zhi3","yi4","hu1","zhen3","li4",//1720-1729
		"yao2","qing1","shi4","zai3zai4","zhi4","jiao4"," ","quan2","lu4","jiao4",//1730-1739
		"zhe2","fu3","liang4","nian3","bei4","hui1","gun3","wang3"," ","chuo4",//1740-1749
		"zi1","cou4","fu2","ji2"," ","shu1","pei4","yuan2","xia2","zhan3",//1750-1759
		"lu4","zhe2","lin2","xin1","gu1"," ","ci2","bi4pi1pi4"," "," ",//1760-1769
		" ","la4"," "," ","ban4"," ","bian4","bian4"," ","bian4",//1770-1779
		" ","ci2","bian4","bian4","chen2","ru3ru4","nong2"," ","zhen3"," ",//1780-1789
		" "," "," ","bian1bian5"," "," "," ","liao2","da2","chan1",//1790-1799
		" ","qian1","yu1"," ","qi4","xun4","yi3","guo1guo4","mai4"," ",//1800-1809
		" ","wang4"," ","zhun1","ying2"," ","yun4","jin4","hang2","ya4",//1810-1819
		"fan3","wu3wu4","ta4","e2","hai2huan2","zhe4zhei4"," ","jin4","yuan3","wei2",//1820-1829
		"lian2","chi2","che4","ni4","tiao2","zhi4","yi2yi3","jiong3","jia1"," ",//1830-1839
		"dai4","er3","di2","pai3po4"," ","die2","ze2"," ","shu4"," ",//1840-1849
		" ","jing4","hui2","tong2","you4","mi2","beng4","ji1","nai3","yi2",//1850-1859
		"jie2","zhui1","lie4","xun4","tui4","song4","kuo4shi4gua1","tao2","pang2","hou4",//1860-1869
		"ni4"," "," ","xuan3","xun4","bu1","you2","xiao1"," ","tou4",//1870-1879
		"zhu2","qiu2","di4"," ","tu2","jing4","ti4","dou4"," ","zhe4",//1880-1889
		"tong1tong4","guang4","wu4","shi4","cheng3","su4","zao4","qun1","feng2","lian2",//1890-1899 
		"suo4"," ","li3"," "," "," "," "," "," ","huan4",//1900-1909
		"dai3dai4","lu4"," ","zhou1","jin4"," ","chuo4","kui2","wei1"," ",//1910-1919
		"yi4"," "," ","luo2","bi1","nuo4","yu2","dang4"," ","dun4",//1920-1929
		"sui2sui4"," ","chuan2"," "," ","yu4"," ","zhen1","you2","yun4",//1930-1939
		" ","bian4pian4","guo4","e4","xia2","huang2","qiu2","dao4","da2","wei2",//1940-1949
		" ","wei4yi2","gou4","yao2"," ","liu2liu4","xun4","ta4","di4"," ",//1950-1959
		"yuan3yuan4"," ","ta1ta4","qian3"," ","yao2"," ","zhang1","ao2","shi4",//1960-1969
		" ","chi4su4"," ","zao1","zhe1zhe5","dun4","zhi4"," ","chi2","cuo1",//1970-1979
		"lin2","zun1","rao4","qian1","xuan3","yu4","wei4yi2","wu4","liao2","ju4",//1980-1989
		"shi4","bi4","yao1","mai4","xie4","sui4","hai2huan2xuan2","zhan1","deng4","er3",//1990-1999
		"miao3"," ","bian1","la1la2"," ","yuan2"," ","luo2","li3","yi4",//2000-2009
		" ","deng4","qi3","yong1"," ","han2","yu2","mang2"," ","qiong2",//2010-2019
		" ","kuang4","fu1","kang4","bin1","fang1","xing2","na1na3na4nei4"," ","shen3",//2020-2029
		"bang1","yuan2"," "," ","xie2ye2"," ","wu1"," ","you2","han2",//2030-2039
		"tai2","qiu1","bi4","pi1pei2","bing3","shao4","bei4"," ","di3","zou1",//2040-2049
		"ye4","lin2"," ","gui1","zhu1","shi1"," ","yu4"," ","ge2he2",//2050-2059
		"qie4","zhi4"," ","huan2xun2","hou4"," ","jiao1","xi1"," "," ",//2060-2069
		"lang2lang4","jia2","kuai4","zheng4"," ","yun4","yan2","cheng2","dou1","xi1chi1",//2070-2079
		"lu:3","fu3","wu2","fu2","gao4","hao3he4"," ","jia2","geng3","jun4",//2080-2089
		"ying3","bo2","xi4","bei4","li4","yun2","bu4","xiao2","qi1","pi2",//2090-2099
		"qing1","guo1"," ","tan2","zou1","ping2","lai2","ni2","chen1","you2",//2100-2109
		" "," ","dan1","ju2","yong1","qiao1","yi1","dou1du1","yan3","mei2",//2110-2119
		"ruo4","bei4","e4","yu2","juan4","yu3","yun4","hou4","kui2","xiang1xiang4",//2120-2129
		" ","sou1"," ","ming2","xi4","ru4","chu4","zi1","zou1"," ",//2130-2139
		"wu1"," ","yun2","hao4","yong1","bi3bi4","mo4","chao2","fu1","liao3",//2140-2149
		"yin2","zhuan1","hu4","qiao1","yan1","zhang1","fan4"," ","xu3","deng4",//2150-2159
		"bi4","xin2","bi4","ceng2","wei2","zheng4","mao4","shan4","lin2","po2",//2160-2169
		"dan1","meng2","ye4","cao1","kuai4"," ","meng2","zou1","kuang4","lian3",//2170-2179
		" "," ","you1","qi2","yan1","chan2"," ","ling2","huan1","xi1xi4",//2180-2189
		"feng1","zan4","li4","you3","ding1ding3","qiu2","zhuo2","pei4","zhou4","yi3yi2",//2190-2199
		"gan1hang3"," ","jiu3","yan3"," ","mao2","dan1zhen4","xu4","tou2"," ",//2200-2209
		"fen1"," "," ","yun4","tai4","tian1","qia3","tuo2","cu4zuo4","han1",//2210-2219
		"gu1","su1"," "," ","dai4","ming3ming2","lao4luo4"," ","chou2"," ",//2220-2229
		"tong2","zhi3","xian1","jiang4","cheng2","yin4","tu2","jiao4xiao4","mei2","ku4",//2230-2239
		"suan1","lei4","pu2"," "," ","yan4","shai1shi1","nian4niang2niang4","wei2","lu4",//2240-2249
		"lan3","yan1","tao2","pei1","zhan3","chun2"," ","zui4","chuo4","cu4",//2250-2259
		"kun1","ti2"," ","du1","hu2","xu3","xing3","tan3"," "," ",//2260-2269
		" "," "," ","sou1","mi2","quan2","chou3","cuo2","yun4","yong4",//2270-2279
		"ang4","zha4","hai3","tang2"," ","piao3"," ","yu4","li2"," ",//2280-2289
		"lao2","yi1","jiang4","bu2pu1","jiao4","xi1xi4","tan2","po4","nong2","yi4",//2290-2299
		"li3","ju4"," ","yi4"," ","ru2","xun1"," ","yan4","ling2",//2300-2309
		"mi2"," ","niang4","xin4","jiao4","xi3"," ","yan4","bian4","cai3cai4",//2310-2319
		" ","you4","shi4","shi4","li3","chong2zhong4","ye3","liang2liang4","li2xi1","jin1",//2320-2329
		" ","ga2","yi3","liao3"," ","zhao1","ding1ding4","li4pu2","qiu2"," ",//2330-2339
		"fu3","zhen1"," "," "," "," ","nai3","diao4","shan4"," ",//2340-2349
		"kou4","chuan4","zi3","fan2","yu2","hua2","han4","gang1gong1","qi2"," ",//2350-2359
		" ","di4"," ","xi4","yi4","chai1"," ","tu3","xi4","nu:3",//2360-2369
		" "," "," ","pi1"," ","yin2","ba3","fang1","chen2","jian1",//2370-2379
		"tou3","yue4","yan2","fu1"," ","na4","xin1"," ","jue2","dun4",//2380-2389
		" ","yin3","qian2","ban3","ji2"," ","chao1","niu3","fen1","yun3",//2390-2399
		" ","qin2","pi2"," ","hong2"," ","jun1"," "," "," ",//2400-2409
		" ","gai4","ri4","huo2huo3","tai4","kang4"," "," "," "," ",//2410-2419
		" ","zi1","ni2"," ","shi4","min2","gu1","ke1","ling2"," ",//2420-2429
		"yi2","gu1gu3","ba2bo2","pi1pi2","yu4"," "," ","bu4","you2","dian4",//2430-2439
		"jia3"," "," "," "," ","ju4","zhan1"," ","she2tuo2","xuan4",//2440-2449
		"zhao1","bao4","he2","bi4","sheng1","chu2","shi2","bo2","zhu4","chi4",//2450-2459
		"za1"," ","tong2","qian2"," "," ","liu3","qian1"," "," ",//2460-2469
		"yue4"," ","yang1","ban4"," ","jie2","gou1","shu4","zheng1","mu3",//2470-2479
		" "," "," "," ","mu4","dan4"," ","yi3","si1"," ",//2480-2489
		"ka1"," ","jian4"," ","xing2"," ","jiao3","chi3","er3","ge4",//2490-2499
		"bing3","shi4","mou2","jia2","yin2"," ","zhou1","chong4"," ","tong2",//2500-2509
		"mo4","lei4","ji1"," ","xu4","ren2","zun4","zhi4","qiong2qiong1"," ",//2510-2519
		" ","xian3"," ","quan2","pi1","yi2","zhu1","hou2","ming2","kua3",//2520-2529
		"yao2","xian1","xian2","xiu1"," "," ","lao3","ji2","yong3","ru2",//2530-2539
		"mi3","yi1","yin1","guang1","an1","diu1","you3","se4","kao4"," ",//2540-2549
		"luan2"," "," "," ","han4","rui4","shi4","keng1","qiu2","xiao1",//2550-2559
		" "," "," ","ti4","cuo4"," "," "," ","dou4","lu:3",//2560-2569
		"mei2","lang2","wan3","xin1","yun2","bei4","wu4","su4","yu4","chan2",//2570-2579
		"ting3","bo2","han4","jia2","hong2","cuan1","feng1","chan1"," ","zhi4",//2580-2589
		" ","xuan1","wu2","wu2"," "," "," ","lu:e4","xing2","qin1",//2590-2599
		"shen4","han2"," "," ","chu2"," ","ju2","xian4","e2","mang2",//2600-2609
		"pu1pu4"," "," "," ","cheng2","gao4","li3","te4"," "," ",//2610-2619
		" "," "," ","zui4","ju1ju4","chang3","yuan1","jian4","gang1"," ",//2620-2629
		"tao2","chang2","lun2","guo3","ling2"," ","lu4"," ","qiang1"," ",//2630-2639
		"juan4","min2"," ","peng2","an4","pi2","xian4","ya4","zhui1"," ",//2640-2649
		"e1","kong1","ta4","kun1","du3"," ","chui2","zi1","zheng1","ben1",//2650-2659
		" ","cong2","chun2","tan2","ding4","qi2","qian2","zhuo2","qi2","yu4",//2660-2669
		"jin3","guan3","mao2","chang1","dian3","xi2"," ","tao2","gu4","cu4cuo4",//2670-2679
		" "," "," ","meng3","lu4","hua1","biao3"," ","lai2","ken3",//2680-2689
		" "," ","nai4"," ","zan4"," "," "," "," "," ",//2690-2699
		" "," ","men2","kai3"," ","di1","lian4","guo1","xian3","du4",//2700-2709
		"tu2","wei2","cong1","fu4","rou2"," ","e4","rou3","chen3","ti2",//2710-2719
		"zha2","hong4","yang2","duan4","xia1"," ","keng1"," ","huang2","wei3",//2720-2729
		" ","zhao1","cha2","qie4"," ","hong1"," "," ","mou2"," ",//2730-2739
		"qiao1","hou2"," "," ","huan2","ye4"," "," "," ","jian4",//2740-2749
		"si1","kui1"," ","xuan1","zhe3","jie2","zhen1"," ","zhong1"," ",//2750-2759
		"xiu1"," ","mei3","pai4"," "," "," "," ","cha1","ta4",//2760-2769
		"bang4"," ","lian2","suo3","xi4","liu2"," ","ye4","nou4"," ",//2770-2779
		"rong2","tang2","suo3","qiang1","ge2","shuo4","chui2","bo2"," ","da2ta3",//2780-2789
		"bi4","sang3"," ","zi1","wu1wu4","ying4","huang3","tiao2","liu2","kai3",//2790-2799
		"sun3","sha1","sou1"," ","hao4"," ","zhen4","luo3","yi4","yuan2",//2800-2809
		"tang3","nie4","xi2","jia1"," ","ma3"," "," "," "," ",//2810-2819
		" "," "," "," ","lu3"," ","kou1","cu4","tuan2"," ",//2820-2829
		" ","xuan4","lian4"," ","ao4ao2"," ","mo4","luo2","bi4","wei4",//2830-2839
		"liu2","di2","qiao1"," ","yin2","lu4","ao2","keng1","qiang1","cui1",//2840-2849
		"qi4"," ","tang1tang2","man4","yong1","chan3"," ","jing4","biao1","shu4",//2850-2859
		"lou4"," ","cong1","long2","zan4"," "," "," ","xia4"," ",//2860-2869
		"kang1"," "," "," "," "," "," ","hua2","ji2","pu2",//2870-2879
		"hui4","qiang1","po1","lin2","suo3","xiu4","san3","cheng1","kui4"," ",//2880-2889
		" ","nao2"," "," ","sui4","fan2"," ","chuan1","yang2","tang4",//2890-2899
		"xiang4","jue2","jiao1","zun1","liao2","jie2","lao2","dun1","tan2","zan1",//2900-2909
		"ji1"," ","zhong1","deng1"," "," "," "," "," "," ",//2910-2919
		"pu3"," "," "," "," "," "," "," ","fei4","sui4",//2920-2929
		"lu3","juan1","hui4"," ","lian2"," ","qiao1","qian1","zhuo2","lei2",//2930-2939
		" ","tie3","huan2","ye4","duo2","guo3","dang1","ju4","fen2","da2",//2940-2949
		"bei4","yi4","ai4"," "," "," ","zhu4","heng2","zhui4","ji1",//2950-2959
		"nie1","ta4","huo4","qing4","bin1"," "," ","ning2","xu1","jian4",//2960-2969
		"jian4"," "," ","zhi4"," ","li2"," "," "," "," ",//2970-2979
		" ","peng2","la4"," ","shuo4"," ","lu:4","biao1","bao4"," ",//2980-2989
		" "," ","long2","e4","lu2","xin1"," ","lan4","bo2","jian1",//2990-2999
		"yao4yue4","chan2","xiang1","jian4","xi1xi4","guan4","cang2","nie4","lei3"," ",//3000-3009
		" "," ","luo2","zuan1zuan3zuan4","luan2","zao2zuo4","nie4","jue2","tang3","shu3",//3010-3019
		" "," ","ga2","yi3","zhen1","ding1ding4","zhao1","po1","liao3liao4","tu3",//3020-3029
		"qian1","chuan4","shan1shan4"," ","fan2","diao4","men2","nu:3"," ","chai1",//3030-3039
		" ","gai4","bu4","tai4","ju4","dun4","chao1","zhong1","na4","bei4",//3040-3049
		"gang1gang4","ban3","qian2","yao4yue4","qin1","jun1","wu1","gou1","kang4","fang1",//3050-3059
		"huo3","tou3","niu3","ba3pa2","yu4","qian2","zheng1","qian2","gu3","bo1",//3060-3069
		"ke1","po3","bu1","bo2","yue4","zuan1zuan4","mu4","tan3","jia3","dian4tian2",//3070-3079
		"you2","tie3","bo2","ling2","shuo4","qian1yan2","mao3"," ","shi4","xuan4",//3080-3089
		"ta1tuo2","bi4","ni2","pi1pi2","duo2"," ","kao4","lao3","er3"," ",//3090-3099
		" ","you3","cheng2","jia2","ye2","nao2"," ","cheng1dang1","tong2","lu:3",//3100-3109
		"diao4","yin1","kai3","zha2","zhu1","xi3xian3","ding4ting3","diu1"," ","hua2",//3110-3119
		"quan2","sha1","ha1","diao4yao2","ge4","ming2","zheng1zheng4","se4","jia3jiao3","yi1",//3120-3129
		"chan3","chong4","tang1","an3","yin2","ru2","zhu4","lao2","pu1pu4"," ",//3130-3139
		"lai2","te4","lian4","keng1","xiao1","suo3","li3","zeng4","chu2","guo1",//3140-3149
		"gao4","e2","xiu4","cuo4","lue:4","feng1","xin1","liu3","kai1","jian3jian4",//3150-3159
		"rui4","ti1","lang2","qin2","ju1ju2","a1","qiang1","zang1zhe3","nuo4","cuo4",//3160-3169
		"mao2","ben1"," ","de2","ke4","kun1"," ","xi1","gu4","luo2",//3170-3179
		"chui2","zhui1","jin3"," ","xian1","juan3","huo1","pei2","tan2","ding4",//3180-3189
		"jian4","ju1ju4","meng3","zi1","qie4"," ","kai3","qiang1","si1","e4",//3190-3199
		"cha1","qiao1","zhong1","duan4","sou1"," ","huan2","ai1","du4","mei3",//3200-3209
		"lou4"," ","fei4","mei2","mo4","zhen4"," ","ge2","nie4"," ",//3210-3219
		"juan1","nie4","na2","liu2liu4","gao3hao4","bang4","yi4","jia1","bin1"," ",//3220-3229
		"biao1","tang1tang2","man4","luo2"," ","yong1","jing4","di1di2","zu2","xuan4",//3230-3239
		" ","chan2tan2xin2","jue2","liao4","pu2","lu3","dui4dun1","lan2","pu3","cuan1",//3240-3249
		"qiang1qiang3","deng4","huo4","lei2"," ","zhuo2","lian2","yi4","cha3","biao1",//3250-3259
		" "," ","xiang1","chang2zhang3"," "," ","ao3","die2","qu1","liao2",//3260-3269
		" ","chang2zhang3","men2"," ","shuan1","shan3"," "," ","yan4"," ",//3270-3279
		"han4","bi4"," ","kai1","kang4","beng1","hong2","run4","san4","xian2",//3280-3289
		"jian4xian2","jian1jian4","min3"," "," "," ","zha2"," "," ","peng1",//3290-3299
		"ke3"," ","bian4","bi4"," ","he2"," ","ge2","ge2he2","fa2",//3300-3309
		" "," ","gui1","min3"," ","kun3","lang3","lu:2","ting2"," ",//3310-3319
		"yan2","yue4"," "," "," ","lin4","chang1","shai4"," ","yan1",//3320-3329
		"min2wen2","yan2","e4","hun1","yu4","wen2","xiang4"," "," ","qu4",//3330-3339
		" ","wen2","ban3","an4","wei2","yin1","kuo4","que4","lan2","du1",//3340-3349
		" "," ","tian2","nie4","ta4","kai3","he2","que1que4","chuang3chuang4"," ",//3350-3359
		" "," ","kui1","tang2","guan1"," ","kan4","xi1","hui4","chan3",//3360-3369
		"pi4","dang4","huan2","ta4"," "," ","men2","shuan1","shan3","yan2",//3370-3379
		" ","bi4","wen4","chuang3","run4","wei2","xian2","hong2","jian1jian4","min3",//3380-3389
		"kang1kang4","men1men4","zha2","nao4","gui1","wen2","ta4","min3","lu:5"," ",//3390-3399
		"fa2","ge2","he2","kun3","jiu1","yue4","lang2lang4"," ","yu4","yan1",//3400-3409
		"chang1","xi4","wen2","hun1","yan2","e4yan1","chan3","lan2","qu4"," ",//3410-3419
		"kuo4","que4","he2","tian2"," ","que1que4","han3kan3kan4"," ","fu4"," ",//3420-3429
		"le4","dui4","shen1xin4","qian1","wu4","yi4","tuo2"," "," "," ",//3430-3439
		"e4"," ","ban3"," ","keng1","yun3","ruan3","zhi3","pi2","jing3",//3440-3449
		"fang2","yang2","yin1","zhen4","jie1"," "," ","qu1","di3","zu3",//3450-3459
		"zuo4","dian4yan2"," ","a1a5e1a2a4","tuo2"," ","bei1pi2po1","bing3","fu4","ji4",//3460-3469
		"liu4lu4","long3","chen2","xing2","duo4","lou4","mo4","jiang4xiang2","shu1","duo4",//3470-3479
		"xian4","er2"," ","wu1","gai1","shan3"," "," ","xing2"," ",//3480-3489
		" ","bi4","shan3","xia2","sheng1","zhi4"," ","dou3","yuan4","zhen4",//3490-3499
		"chu2"," "," ","nie4","yun3","xian3","pei2","pei2","zou1","yi1yi3",//3500-3509
		" ","lun2","yin1","ju2","chui2","chen2","pi2","ling2","tao2yao2","xian4",//3510-3519
		"liu4lu4"," "," "," ","zhu3","yang2","reng2"," ","chong2"," ",//3520-3529
		" ","yu2","ti2","yu2","long1long2","wei1","wei1","nie4","dui4","sui2",//3530-3539
		" ","huang2","jie1","sui2","yin3","gai1","yan3","hui1","ge2","yun3",//3540-3549
		" ","kui2wei3","ai4","xi4"," ","ji4","zhang4"," ","ao2"," ",//3550-3559
		" ","sa4","rao4"," ","tui2"," "," ","sui4","sui2","yu4",//3560-3569
		"xian3"," ","ni3"," ","ji1"," ","xi2","yin3yin4"," ","hui1",//3570-3579
		"long3"," ","li4"," ","li4","cui1zhui1"," ","zhi1","sun3zhun3","juan4jun4",//3580-3589
		"nan2nan4","yi4","qiao1qiao3que4","yan4","qin2","ya3","xiong2","ya1ya3","ji2","gu4",//3590-3599
		"huan2","zhi4","gou4","juan4jun4","ci2ci1","yong1","ju1","chu2"," "," ",//3600-3609
		"luo4","yu2","chou2","diao1","sui1","han4","huo4","shuang1","guan4","chu2",//3610-3619
		"za2","yong1","ji1","sui2","chou2","liu4","li2","nan2nan4"," ","za2",//3620-3629
		" "," ","yu3yu4","yu2","xue3xue4"," "," "," "," ","wen2",//3630-3639
		"fen1","pang2","yun2","li4"," ","yang1","ling2","lei2","an2","bao2",//3640-3649
		"meng2","dian4"," ","hang2yu2","wu4","zhao4","xu1","ji4","mu4"," ",//3650-3659
		"xiao1","zha2","ting2","zhen4","pei4","mei2"," ","qi1"," ","huo4",//3660-3669
		"sha4","fei1","weng1","zhan1","ying1","ni2"," "," ","lin2"," ",//3670-3679
		"dong4","ji1ying1"," "," ","shuang1","ling2","xia2","hong2","yin1"," ",//3680-3689
		"mo4","yun3","liu4","meng4","bin1","wu4","wei4","kuo4","yin2","xi2",//3690-3699
		"yi4","ai3","dan4","deng4","san3xian4"," ","lou4lu4"," "," ","ji2",//3700-3709
		" "," ","ba4","pi1","wei2"," "," ","ji4","mai2","meng4",//3710-3719
		" "," ","li4","huo4sui3","ai3"," ","dai4","long2","ling2","ai4",//3720-3729
		" ","li4"," "," "," "," "," "," ","qing1","jing4liang4",//3730-3739
		" "," ","jing4"," ","qing4","jing4","jing4","dian4","jing4"," ",//3740-3749
		"fei1"," ","kao4","mi2mi3","mian4"," "," ","ye4","mian3tian3"," ",//3750-3759
		"ye4","ge2ji2ji3","ding1"," ","jian1"," ","di2"," ","wu4"," ",//3760-3769
		"qin2","jin4","xue1"," ","ba3","yin3","sa3"," ","mo4","zu3",//3770-3779
		"da2","ban4","yi4","yao4","tao2","tuo2","jia2","hong2","pao2","yang1yang4yang3",//3780-3789
		" "," ","jia2"," ","ji2","xie2"," ","an1","hen2","gong3",//3790-3799
		" ","da2","qiao2"," ","man2wan3"," "," ","tiao2","qiao4shao1","xuan4",//3800-3809
		"kong4"," ","ta4","zhang3","bing3"," ","ju1ju2","la1","xie4","rou2",//3810-3819
		"bang1","eng1yi4","qiu1"," ","he2"," ","mu4","ju1ju2","jian1","bian1",//3820-3829
		"di1","jian1"," "," ","gou1","ta4","bei4"," ","pan2"," ",//3830-3839
		" ","kui1kuo4"," ","lou2"," "," "," ","ji1"," ","jiang1",//3840-3849
		" ","da2","huo4","xian3","qian1","du2"," ","jian1"," ","wei2",//3850-3859
		"ren4","fu2","mei4","juan4","ge2"," "," ","han2","chang4"," ",//3860-3869
		"rou2","xun4","she4","wei3"," "," ","tao1","gou4","yun4","gao1",//3870-3879
		" ","wei3"," ","shu3"," ","du2","wei2","ren4"," ","han2",//3880-3889
		"wei3","yun4","tao1","jiu3"," "," ","xie4","xian1"," ","yin1",//3890-3899
		" ","yun4","shao2"," ","peng2","huang2","ying1","yun4"," ","an1yin1",//3900-3909
		"yin1","xiang3","hu4","ye4","ding3","qing1qing3","pan4qiu2","xiang4","shun4","han1",//3910-3919
		"xu1"," ","xu4"," ","song4","kui3","qi2","hang2","yu4","wan2",//3920-3929
		"ban1","dun4"," "," ","pan4","po3","ling3"," "," ","lei3",//3930-3939
		"han4","qiao1qiao3","e4"," ","wei3","jie2xie2"," "," ","yi2"," ",//3940-3949
		"hai2","dui1","pian1","ping1"," ","fu3tiao4"," ","tou2tou5"," ","kui2",//3950-3959
		"jia2"," ","ting3"," "," ","jun1"," ","han4","jing3","tui2",//3960-3969
		" ","pin2"," "," "," "," "," ","ding4"," ","yan2",//3970-3979
		"han4","qian1","ke1"," ","jiong3","qin3","yi2"," ","ti2","e2",//3980-3989
		"e4","yan2","hun2","kan3","yong2","zhuan1"," "," "," ","yi3",//3990-3999
		"yuan4","sang3"," ","dian1","jiang3","ku1","lei4","liao2","piao4"," ",//4000-4009
		"man2","qi1","xiao1yao2","hao4"," ","gu4"," ","qian1","hui1","zhan4",//4010-4019
		" "," "," ","xian3","pin2","lu2","lan3","nie4","quan2","ye4",//4020-4029
		"ding3","qing3","han1","xiang4","shun4","xu1","xu1","wan2","gu4","du2dun4",//4030-4039
		"qi2","ban1","song4","hang2","yu4","lu2","ling3","po1","geng3jing3","jie2xie2",//4040-4049
		"jia2"," ","ge2he2","ying3"," ","ke1ke2","yi2","pin2"," ","tui2",//4050-4059
		"han4"," ","ying3","ke1","ti2"," ","e4","zhuan1","yan2","e2",//4060-4069
		"nie4","man1","dian1","sang3","hao4"," ","chan4zhan4","ru2","pin2","quan2",//4070-4079
		"feng1","biao1"," "," ","xia1","zhan3","biao1","sa4"," ","tai2",//4080-4089
		"lie4","gua1"," "," ","ju4"," ","si1"," ","yang2","yao2",//4090-4099
		"sou1","kai3","sao1","fan2","liu2","xi2","liao2"," ","piao1"," ",//4100-4109
		"biao1"," "," ","liao2"," ","se4","feng1"," ","feng1"," ",//4110-4119
		" ","biao1","sa4","ju4"," ","sou1"," "," ","piao1","biao1",//4120-4129
		"biao1","fei1"," "," ","fei1","shi2si4"," "," ","ji1","ding4",//4130-4139
		" ","tuo2"," ","sun1","xiang3","tun2","ren4","yu4"," ","chi4",//4140-4149
		" ","fan4"," "," ","yin3yin4"," ","yi2"," ","bi4"," ",//4150-4159
		" ","liu3","ci2"," ","si4","bao3","shi4"," ","hai4"," ",//4160-4169
		"tian3","jiao3"," ","bing3"," ","tong2","ci2","xiang3","yang3yang4"," ",//4170-4179
		"er3","yan4"," "," ","can1","bo2","nei3","e4","bu1","jun4",//4180-4189
		"dou4","su4","yu2"," ","yao2","hun2"," "," ","jian4","zhui4",//4190-4199
		" ","xian4"," "," ","tan2","fei3"," ","wei4","guan3","e4",//4200-4209
		"nuan3","hun2","hu2","huang2","tie4","hui4","jian1","hou2","he2","xing2",//4210-4219
		" ","wei4"," "," "," "," ","bo2"," ","xi4","kui4",//4220-4229
		"liu4","sou1"," ","ye4"," ","mo4"," ","man2"," ","yu4",//4230-4239
		"xiu1","jin3"," ","kui4","zhuan4"," ","chi4"," ","yi4","ji1",//4240-4249
		"rao2","cheng1","yong1","tao1","hui4","xiang3","zhan1","fen1"," ","meng2",//4250-4259
		"yan4"," ","chan2","xiang3"," ","zan4zuan4"," "," "," ","ji1",//4260-4269
		" ","tang2xing2","tun2","xi4","ren4","yu4","chi4","fan4","yin3yin4","jian4",//4270-4279
		"shi4","bao3","si4"," ","yi2","er3","rao2","xiang3"," "," ",//4280-4289
		"jia3jiao3"," ","bing3","bo1"," ","e4","yu2","nei3"," "," ",//4290-4299
		"hun2","xian4","guan3","cha1","kui4"," ","sou1","chan2"," ","mo2",//4300-4309
		" ","liu2liu4","xiu1","jin3","man2","san3","zhuan4","nang2nang3","shou3","kui2",//4310-4319
		"guo2","xiang1"," "," ","ni3","bi4","bo2"," "," ","fei1",//4320-4329
		" ","yan3"," ","fu4","xian1","wen1","xin1xing1"," "," ","xing1",//4330-4339
		"ma3","yu4","feng2ping2","han4","di4","duo4tuo2","tuo1","chi2","xun2xun4","zhu4",//4340-4349
		" "," "," ","ri4","sa4","yin3"," ","zhi2"," "," ",//4350-4359
		" ","bo2","bao3","kuai4"," "," "," ","wen2"," ","jiong1",//4360-4369
		" ","zhao1","yuan1","peng1","zhou4","ju4","zhu4","nu2","ju1","pi1",//4370-4379
		"zang3","jia4","ling2","zhen1","tai2","fu4"," ","shi3","bi4","tuo2",//4380-4389
		" ","si4"," "," ","pian2","tao2","zhi4","rong2"," ","dong4",//4390-4399
		" ","quan2","shen1"," ","er3","hai4xie4","bo2"," ","yin1","luo4",//4400-4409
		" "," ","xie4"," ","ju2","song3","qin1","mang2","liang2","han4",//4410-4419
		"tu2","xuan4","tui4","jun4"," ","cheng3","xing1","ai2","lu4","zhui1",//4420-4429
		"zhou1","she4"," ","kun1","tao2","lai2"," ","ke4","ji4qi2","qi2",//4430-4439
		" ","fei1"," "," ","ge3jie2","yao3","wu4"," "," ","pian4",//4440-4449
		"qian2","fei1","huang2","jian1","huo4"," ","ti2"," ","xia2","zong1",//4450-4459
		"kui2","rou2"," ","gua1"," ","kui4","sou1","qian1","cheng2","zhi4",//4460-4469
		"liu2"," ","teng2","xi1","cao3"," ","yan4","yuan2","zou1","sao1",//4470-4479
		"shan4","li2","zhi4"," "," ","xi2","luo2","zhang1","mo4","ao2",//4480-4489
		"can1","piao4","cong1","qu1","bi4"," ","yu4","xu1","hua2"," ",//4490-4499
		"su4","xiao1","lin2","chan3","dun1"," ","tuo2","zeng1","tan2","jiao1",//4500-4509
		"tie3","yan4"," ","zhan1","jing1","yi4"," "," ","bin1","zou4",//4510-4519
		"yan4"," ","lu:2"," ","xiang1","ji4","shuang1","ju2","xi1","huan1",//4520-4529
		"li2","biao1","ma3","yu4","duo4tuo2","xun2","chi2","qu1"," ","bo2",//4530-4539
		"lu:5","zang3","shi3","si4","fu4","ju1","zou1","zhu4","tuo2","nu2",//4540-4549
		"jia4","yi4","dai4tai2","xiao1","ma4"," ","jiao1","hua2","luo4","hai4",//4550-4559
		"pian2"," ","li2","cheng3","yan4"," "," ","jun4","qi2","qi2",//4560-4569
		"ke4","zhui1"," "," ","can1","pian4","zhi4"," ","sao1","wu4",//4570-4579
		"ao4","liu2","qian1","shan4","biao1piao4","luo2","cong1","chan3","zhou4","ji4",//4580-4589
		" ","xiang1","gu1gu2gu3"," "," ","wei3"," ","gan4"," ","ang1",//4590-4599
		"tou2shai3","jie4xie4"," ","bi4","ci1"," ","di3","ku1","hai2","qiao1",//4600-4609
		"hou2","kua4","ge2"," ","geng3","pian2","bi4","ke1ke4","qia4ka4"," ",//4610-4619
		" ","lou2","bo2","xiao1"," "," ","cuo1","kuan1","bin4","mo2",//4620-4629
		" ","lou2","nao2","du2","zang1","sui3","ti3","bin4","kuan1"," ",//4630-4639
		"gao1"," "," "," ","qiao1"," "," ","biao1shan1"," ","kun1",//4640-4649
		" ","fang3"," "," ","mao2","dan4"," "," "," ","tiao2",//4650-4659
		"pi1","zi1","fa3","ran2ran3"," ","pao4","pi4","mao2"," "," ",//4660-4669
		"rong2","qu1"," ","xiu1","gua4","ji4","peng2","zhua1","shao1"," ",//4670-4679
		" ","li4"," ","zong1","ti4","peng2","song1"," ","qian2quan2"," ",//4680-4689
		"shun4","jian1","duo3","hu2","la4","jiu1","qi2","lian2","zhen3","bin4",//4690-4699
		" ","mo4","san1","man2","man2","seng1","xu1"," "," "," ",//4700-4709
		"nong2","huan2","kuai4"," ","bin4","lie4","rang2","dou4"," ","nao4",//4710-4719
		"hong4","xi4"," ","kan4"," "," ","jiu1","chang4"," ","yu4",//4720-4729
		"ge2li4","juan4"," ","qian2"," ","zong1"," "," ","shang1","yu4",//4730-4739
		"gui3"," ","ji4","qi2"," ","kui2","hun2","ba2","bo2po4tuo4","mei4",//4740-4749
		"xu4","yan3","xiao1","liang3","yu4","tui2","qi1","wang3","liang3","wei4",//4750-4759
		" ","chi1","piao1"," ","mo2","ji3","xu1"," ","yan3","zhan3",//4760-4769
		"yu2","dao1"," "," "," ","hong1","tuo1","diao4"," "," ",//4770-4779
		"e2"," ","sha1","hang2","tun2"," "," "," ","fan3"," ",//4780-4789
		" ","lu3","wen2","hu2"," "," ","fang2","fen4","na4","you2",//4790-4799
		" "," ","ge3he2","xia2","qu1","han1","pi2"," ","tuo2"," ",//4800-4809
		"qiu2"," "," ","bi4","ji4","wei4","ju1"," "," "," ",//4810-4819
		" "," "," "," ","tai2","bao4","fu4","zha3zha4"," ","gu1",//4820-4829
		" "," "," "," ","jie2","shua1"," "," ","er2"," ",//4830-4839
		"wei2","tiao1","zhu1"," ","lie4","luo4","tong2"," ","qi2"," ",//4840-4849
		"wei3","jiao1"," ","gui1","xian1xian3","ge2"," "," "," "," ",//4850-4859
		" ","duo2","jun1"," ","mian3","shao1"," "," "," ","yu2",//4860-4869
		" ","zhe2","gun3","geng3"," ","wu2","qiu2"," ","fu3","wan3",//4870-4879
		"chou2","li3","sha1"," "," "," "," "," "," "," ",//4880-4889
		" ","ni2","zi1","qi2","qing1","xiang3"," ","chun2","ji4","diao1",//4890-4899
		"qie4"," ","zhou3"," ","lai2","fei1","ni2"," ","kun1","lu4",//4900-4909
		"jiu4","chang1","jing1"," ","ling2","zou1","li2"," "," "," ",//4910-4919
		"nian3"," "," "," "," "," "," ","shi4","hou2"," ",//4920-4929
		" "," "," ","ji4"," "," "," "," "," "," ",//4930-4939
		" ","yu2","chun1","rou2","die2","huang2"," ","yan3"," ","qiu1",//4940-4949
		"jian4"," "," "," ","fu4","sai1xi3","jian3"," "," ","hu2",//4950-4959
		" "," "," "," ","jian1","hao4"," "," "," ","liu2",//4960-4969
		" ","shi2","shi1","guan1"," "," ","ta4","yao2"," ","rong2",//4970-4979
		"qian2","qi2"," "," "," ","lian2","ao2","le4","hui1"," ",//4980-4989
		"ji4","tiao2"," ","jian1"," ","man2","xi2","qiu2","biao4","ji1"};
			
}
