package com.sydalor.gf.base.exception;

/**
 * The base class for errors. 
 */
public class GfError extends java.lang.Error {
   /**
    * Extends Error, so it is unchecked and callers need not declare it.
    */
   public GfError() {
      super();
   }

   public GfError(String error) {
      super(error);
   }
}
