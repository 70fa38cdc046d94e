/*
 * Declares an empty package-private class whose constructor only calls super.
 */
package com.cr.compass.ffs;

class Todo
{
   public Todo()
   {
      super();
   }
}
