/*
 * Builds a RequestMessage by setting its source, target, policy and config fields on a working
 * instance that AbstractMessageBuilder holds. Each setter returns this for chaining and hands the
 * write to a static RequestMessage setter.
 */
package app.providers;

public final class MessageBuilder extends AbstractMessageBuilder implements MessageOrBuilder {
   public MessageBuilder() {
      super(RequestMessage.defaultInstance());
   }
   /**
    * The registry argument is ignored, so this behaves like the no-argument constructor.
    */
   public MessageBuilder(com.google.android.gms.internal.ads.r5_2 extensionRegistry) {
      super(RequestMessage.defaultInstance());
   }
   public final MessageBuilder setSource(FieldValue value) {
      // Once built, the first setter calls copyOnWrite and clears isBuilt, so the setters after it
      // skip the copy until the next build.
      if (this.isBuilt) {
         this.copyOnWrite();
         this.isBuilt = false;
      }
      RequestMessage.setSource((RequestMessage) this.instance, value);
      return this;
   }

   public final MessageBuilder setTarget(FieldValue value) {
      if (this.isBuilt) {
         this.copyOnWrite();
         this.isBuilt = false;
      }
      RequestMessage.setTarget((RequestMessage) this.instance, value);
      return this;
   }

   public final MessageBuilder setPolicy(FieldValue value) {
      if (this.isBuilt) {
         this.copyOnWrite();
         this.isBuilt = false;
      }
      RequestMessage.setPolicy((RequestMessage) this.instance, value);
      return this;
   }

   public final MessageBuilder setConfig(FieldValue value) {
      if (this.isBuilt) {
         this.copyOnWrite();
         this.isBuilt = false;
      }
      RequestMessage.setConfig((RequestMessage) this.instance, value);
      return this;
   }
}
