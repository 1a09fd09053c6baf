package v4

typealias StringResourceHelper = coil.decode.ImageSource.Metadata
