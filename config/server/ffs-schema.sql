-- Schema of the search database (MariaDB/MySQL): for each group of FfsDbDescriptionManager
-- its group table and its search table, and DBREL, which names the keys of relation columns
-- (its `Id` lets an infoRequest join into it).
-- Load it into the database named in DbExtract.properties, e.g. colaSearch.
SET NAMES utf8mb4;

DROP TABLE IF EXISTS `Pursuit_DB`;
CREATE TABLE `Pursuit_DB` (
  `Id` INT NOT NULL PRIMARY KEY,
  `Pursuit_ID` VARCHAR(40),
  `de_Name` VARCHAR(255),
  `en_Name` VARCHAR(255),
  `zhCN_Name` VARCHAR(255),
  `zhTW_Name` VARCHAR(255),
  `ko_Name` VARCHAR(255),
  `pl_Name` VARCHAR(255),
  `iw_Name` VARCHAR(255),
  `it_Name` VARCHAR(255),
  `fr_Name` VARCHAR(255),
  `ru_Name` VARCHAR(255),
  `nl_Name` VARCHAR(255),
  `es_Name` VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS `Search_pursuit_db`;
CREATE TABLE `Search_pursuit_db` (
  `rex_Feature` INT NOT NULL,
  `rex_LanguageID` CHAR(4) NOT NULL,
  `rex_FFSid001` INT,
  `rex_FFSid002` INT,
  `rex_FFSid003` INT,
  `rex_FFSid004` INT,
  `rex_FFSid005` INT,
  `rex_FFSid006` INT,
  `rex_FFSid007` INT,
  KEY (`rex_Feature`, `rex_LanguageID`)
);

DROP TABLE IF EXISTS `Occupation_DB`;
CREATE TABLE `Occupation_DB` (
  `Id` INT NOT NULL PRIMARY KEY,
  `Occupation_ID` VARCHAR(40),
  `de_Name` VARCHAR(255),
  `en_Name` VARCHAR(255),
  `zhCN_Name` VARCHAR(255),
  `zhTW_Name` VARCHAR(255),
  `ko_Name` VARCHAR(255),
  `pl_Name` VARCHAR(255),
  `iw_Name` VARCHAR(255),
  `it_Name` VARCHAR(255),
  `fr_Name` VARCHAR(255),
  `ru_Name` VARCHAR(255),
  `nl_Name` VARCHAR(255),
  `es_Name` VARCHAR(255),
  -- columns that the infoRequest of InfoExtractLocalExample names
  `Berufs_ID` VARCHAR(40),
  `BU__maximale_Rente__Beruf__1_` VARCHAR(40),
  `BU__maximale_Rente__Beruf__2_` VARCHAR(40),
  `BU_Prďż˝mie__Endalterkategorie_1` VARCHAR(40),
  `Beruf_hat_Fragebogen` VARCHAR(255),
  `Beruf_hat_Klausel` VARCHAR(255),
  `Beruf_hat_Berufsklasse` VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS `Search_Occupation_DB`;
CREATE TABLE `Search_Occupation_DB` (
  `rex_Feature` INT NOT NULL,
  `rex_LanguageID` CHAR(4) NOT NULL,
  `rex_FFSid001` INT,
  `rex_FFSid002` INT,
  `rex_FFSid003` INT,
  `rex_FFSid004` INT,
  `rex_FFSid005` INT,
  `rex_FFSid006` INT,
  `rex_FFSid007` INT,
  KEY (`rex_Feature`, `rex_LanguageID`)
);

DROP TABLE IF EXISTS `BranchOfInd_DB`;
CREATE TABLE `BranchOfInd_DB` (
  `Id` INT NOT NULL PRIMARY KEY,
  `BranchOfIndustry_ID` VARCHAR(40),
  `de_Name` VARCHAR(255),
  `en_Name` VARCHAR(255),
  `zhCN_Name` VARCHAR(255),
  `zhTW_Name` VARCHAR(255),
  `ko_Name` VARCHAR(255),
  `pl_Name` VARCHAR(255),
  `iw_Name` VARCHAR(255),
  `it_Name` VARCHAR(255),
  `fr_Name` VARCHAR(255),
  `ru_Name` VARCHAR(255),
  `nl_Name` VARCHAR(255),
  `es_Name` VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS `Search_Branchofind_DB`;
CREATE TABLE `Search_Branchofind_DB` (
  `rex_Feature` INT NOT NULL,
  `rex_LanguageID` CHAR(4) NOT NULL,
  `rex_FFSid001` INT,
  `rex_FFSid002` INT,
  `rex_FFSid003` INT,
  `rex_FFSid004` INT,
  `rex_FFSid005` INT,
  `rex_FFSid006` INT,
  `rex_FFSid007` INT,
  KEY (`rex_Feature`, `rex_LanguageID`)
);

DROP TABLE IF EXISTS `Disorder_DB`;
CREATE TABLE `Disorder_DB` (
  `Id` INT NOT NULL PRIMARY KEY,
  `Disorder_ID` VARCHAR(40),
  `de_Name` VARCHAR(255),
  `en_Name` VARCHAR(255),
  `zhCN_Name` VARCHAR(255),
  `zhTW_Name` VARCHAR(255),
  `ko_Name` VARCHAR(255),
  `pl_Name` VARCHAR(255),
  `iw_Name` VARCHAR(255),
  `it_Name` VARCHAR(255),
  `fr_Name` VARCHAR(255),
  `ru_Name` VARCHAR(255),
  `nl_Name` VARCHAR(255),
  `es_Name` VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS `Search_Disorder_DB`;
CREATE TABLE `Search_Disorder_DB` (
  `rex_Feature` INT NOT NULL,
  `rex_LanguageID` CHAR(4) NOT NULL,
  `rex_FFSid001` INT,
  `rex_FFSid002` INT,
  `rex_FFSid003` INT,
  `rex_FFSid004` INT,
  `rex_FFSid005` INT,
  `rex_FFSid006` INT,
  `rex_FFSid007` INT,
  KEY (`rex_Feature`, `rex_LanguageID`)
);

DROP TABLE IF EXISTS `Drug_DB`;
CREATE TABLE `Drug_DB` (
  `Id` INT NOT NULL PRIMARY KEY,
  `Drug_ID` VARCHAR(40),
  `de_Name` VARCHAR(255),
  `en_Name` VARCHAR(255),
  `zhCN_Name` VARCHAR(255),
  `zhTW_Name` VARCHAR(255),
  `ko_Name` VARCHAR(255),
  `pl_Name` VARCHAR(255),
  `iw_Name` VARCHAR(255),
  `it_Name` VARCHAR(255),
  `fr_Name` VARCHAR(255),
  `ru_Name` VARCHAR(255),
  `nl_Name` VARCHAR(255),
  `es_Name` VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS `Search_Drug_DB`;
CREATE TABLE `Search_Drug_DB` (
  `rex_Feature` INT NOT NULL,
  `rex_LanguageID` CHAR(4) NOT NULL,
  `rex_FFSid001` INT,
  `rex_FFSid002` INT,
  `rex_FFSid003` INT,
  `rex_FFSid004` INT,
  `rex_FFSid005` INT,
  `rex_FFSid006` INT,
  `rex_FFSid007` INT,
  KEY (`rex_Feature`, `rex_LanguageID`)
);

DROP TABLE IF EXISTS `Country_DB`;
CREATE TABLE `Country_DB` (
  `Id` INT NOT NULL PRIMARY KEY,
  `Country_ID` VARCHAR(40),
  `de_Name` VARCHAR(255),
  `en_Name` VARCHAR(255),
  `zhCN_Name` VARCHAR(255),
  `zhTW_Name` VARCHAR(255),
  `ko_Name` VARCHAR(255),
  `pl_Name` VARCHAR(255),
  `iw_Name` VARCHAR(255),
  `it_Name` VARCHAR(255),
  `fr_Name` VARCHAR(255),
  `ru_Name` VARCHAR(255),
  `nl_Name` VARCHAR(255),
  `es_Name` VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS `Search_Country_DB`;
CREATE TABLE `Search_Country_DB` (
  `rex_Feature` INT NOT NULL,
  `rex_LanguageID` CHAR(4) NOT NULL,
  `rex_FFSid001` INT,
  `rex_FFSid002` INT,
  `rex_FFSid003` INT,
  `rex_FFSid004` INT,
  `rex_FFSid005` INT,
  `rex_FFSid006` INT,
  `rex_FFSid007` INT,
  KEY (`rex_Feature`, `rex_LanguageID`)
);

DROP TABLE IF EXISTS `Company_DB`;
CREATE TABLE `Company_DB` (
  `Id` INT NOT NULL PRIMARY KEY,
  `Company_ID` VARCHAR(40),
  `de_Name` VARCHAR(255),
  `en_Name` VARCHAR(255),
  `zhCN_Name` VARCHAR(255),
  `zhTW_Name` VARCHAR(255),
  `ko_Name` VARCHAR(255),
  `pl_Name` VARCHAR(255),
  `iw_Name` VARCHAR(255),
  `it_Name` VARCHAR(255),
  `fr_Name` VARCHAR(255),
  `ru_Name` VARCHAR(255),
  `nl_Name` VARCHAR(255),
  `es_Name` VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS `Search_Company_DB`;
CREATE TABLE `Search_Company_DB` (
  `rex_Feature` INT NOT NULL,
  `rex_LanguageID` CHAR(4) NOT NULL,
  `rex_FFSid001` INT,
  `rex_FFSid002` INT,
  `rex_FFSid003` INT,
  `rex_FFSid004` INT,
  `rex_FFSid005` INT,
  `rex_FFSid006` INT,
  `rex_FFSid007` INT,
  KEY (`rex_Feature`, `rex_LanguageID`)
);

DROP TABLE IF EXISTS `DBREL`;
CREATE TABLE `DBREL` (
  `Id` INT NOT NULL PRIMARY KEY,
  `DBRelTypeName` VARCHAR(100) NOT NULL,
  `Relation_ID` VARCHAR(40) NOT NULL,
  `de_Name` VARCHAR(255),
  `en_Name` VARCHAR(255),
  `zhCN_Name` VARCHAR(255),
  `zhTW_Name` VARCHAR(255),
  `ko_Name` VARCHAR(255),
  `pl_Name` VARCHAR(255),
  `iw_Name` VARCHAR(255),
  `it_Name` VARCHAR(255),
  `fr_Name` VARCHAR(255),
  `ru_Name` VARCHAR(255),
  `nl_Name` VARCHAR(255),
  `es_Name` VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
