package encoders

typealias EncodingException = com.google.firebase.encoders.EncodingException
