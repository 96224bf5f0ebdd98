package com.google.chat.frontend.proto;

/** Looks up Client$ClientBlockState by wire number. */
final class BlockStateParser implements com.google.protobuf.au<Client$ClientBlockState> {
   @Override
   public Client$ClientBlockState findValueByNumber(int number) {
      return Client$ClientBlockState.forNumber(number);
   }
}
