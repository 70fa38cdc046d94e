-- Example data for the README and the database tests: occupations (group 2139) with the
-- columns of InfoExtractLocalExample and relation cells of '#'-separated keys, their DBREL
-- names, and a few disorders (2128) and pursuits (2108). '*' stands for an empty value.
SET NAMES utf8mb4;
DELETE FROM `Occupation_DB`;
DELETE FROM `Disorder_DB`;
DELETE FROM `Pursuit_DB`;
DELETE FROM `DBREL`;

INSERT INTO `Occupation_DB` (`Id`, `Occupation_ID`, `de_Name`, `en_Name`, `Berufs_ID`,
  `BU__maximale_Rente__Beruf__1_`, `BU__maximale_Rente__Beruf__2_`,
  `BU_Prďż˝mie__Endalterkategorie_1`, `Beruf_hat_Fragebogen`, `Beruf_hat_Klausel`,
  `Beruf_hat_Berufsklasse`) VALUES
  (1, '023611', 'Bürokaufmann/-frau', 'Office clerk', '023611', '2000', '1500', '1.1', 'F1', 'K1', 'B1'),
  (2, '023612', 'Bäcker(in)', 'Baker', '023612', '1500', '1000', '1.4', 'F1#F2', 'K2', 'B2'),
  (3, '023613', 'Maurer(in)', 'Bricklayer', '023613', '1200', '800', '1.8', '*', '*', 'B3'),
  (4, '023614', 'Zahnarzt/-ärztin', 'Dentist', '023614', '3000', '2500', '1.0', 'F2', 'K1', 'B1'),
  (5, '023615', 'Straßenbauer(in)', 'Road builder', '023615', '1200', '800', '1.9', 'F1', '*', 'B3');

INSERT INTO `DBREL` (`Id`, `DBRelTypeName`, `Relation_ID`, `de_Name`, `en_Name`) VALUES
  (1, 'Beruf_hat_Fragebogen', 'F1', 'Fragebogen Gesundheit', 'Health questionnaire'),
  (2, 'Beruf_hat_Fragebogen', 'F2', 'Fragebogen Hobby', 'Hobby questionnaire'),
  (3, 'Beruf_hat_Berufsklasse', 'B1', 'Berufsklasse 1', 'Class 1'),
  (4, 'Beruf_hat_Berufsklasse', 'B2', 'Berufsklasse 2', 'Class 2'),
  (5, 'Beruf_hat_Berufsklasse', 'B3', 'Berufsklasse 3', 'Class 3');

INSERT INTO `Disorder_DB` (`Id`, `Disorder_ID`, `de_Name`) VALUES
  (1, 'C50', 'Brustkrebs'),
  (2, 'J18', 'Lungenentzündung'),
  (3, 'I10', 'Bluthochdruck');

INSERT INTO `Pursuit_DB` (`Id`, `Pursuit_ID`, `de_Name`) VALUES
  (1, 'P1', 'Bergsteigen'),
  (2, 'P2', 'Tauchen');
