/*
 * Interns three-character features: generateFeature packs the coded chars into one index, then
 * returns the instance cached at that index or creates and caches one with feature code index*4+3.
 * toString and toChar divide the code by 4 and unpack three 6-bit fields back into chars through
 * Featurizer. They therefore depend on the code keeping that layout, including after
 * setFeatureCode.
 */
package com.cr.compass.ffs;

/**
 * Represents a triple feature to the framework.
 *
 */
class TripleFeature implements FfsFeature
{
   static final int MAX_FEATURE = 64;
   static final int MAX_FEATURE_BITS = 6;

   private int featureCode;
   private int setMarker = 0;

   /**
    * 2^18 = 262144 slots, one per packed index built from three 6-bit codes.
    */
   private static final int MAX_FEATURES = 1 << (3 * MAX_FEATURE_BITS);

   private static TripleFeature[] features = new TripleFeature[MAX_FEATURES];

   public TripleFeature(char char1, char char2, char char3, int featureCode)
   {
      super();
      this.featureCode = featureCode;
   }

   public static TripleFeature generateFeature(char char1, char char2, char char3)
   {

      int n1 = Featurizer.codeChar(char1);
      int n2 = Featurizer.codeChar(char2);
      int n3 = Featurizer.codeChar(char3);
      // For codes 1, 2 and 3 the index is 4096 + 128 + 3 = 4227 and the feature code is 16911.
      int featureVal = (n1 << 2 * MAX_FEATURE_BITS) | (n2 << MAX_FEATURE_BITS) | n3;

      TripleFeature feature = TripleFeature.features[featureVal];

      if (feature == null)
      {
         feature = new TripleFeature(char1, char2, char3, featureVal * 4 + 3);
         TripleFeature.features[featureVal] = feature;
      }

      return feature;
   }

   public int getFeatureCode()
   {
      return featureCode;
   }

   public int getSetMarker()
   {
      return setMarker;
   }

   public void setFeatureCode(int newFeatureCode)
   {
      featureCode = newFeatureCode;
   }

   public void setSetMarker(int i)
   {
      this.setMarker = i;
   }

   @Override
   public String toString()
   {
      // Integer division drops the low 2 bits added by generateFeature: 16911 / 4 = 4227, which
      // unpacks to 1, 2 and 3.
      int m = getFeatureCode() / 4;

      int n1 = (m & 0x3f000) >> 12;
      int n2 = (m & 0xfc0) >> 6;
      int n3 = m & 0x3f;

      char[] c = new char[3];

      c[0] = Featurizer.deCodeChar(n1);
      c[1] = Featurizer.deCodeChar(n2);
      c[2] = Featurizer.deCodeChar(n3);

      String result = new String(c);

      return result;
   }

   /**
    * Get a specified char of the feature.
    * @param cnt The index of the char to get. Valid values are 0..2.
    * @return The char if a valid index is passed or a blank
    * if an invalid index is passed.
    */
   public char toChar(int cnt)
   {
      int m = getFeatureCode() / 4;
      int n;

      char result = ' ';

      switch (cnt)
      {
         case 0:
            n = (m & 0x3f000) >> 12;
            result = Featurizer.deCodeChar(n);
            break;
         case 1:
            n = (m & 0xfc0) >> 6;
            result = Featurizer.deCodeChar(n);
            break;
         case 2:
            n = m & 0x3f;
            result = Featurizer.deCodeChar(n);
            break;
      }

      return result;
   }
}
